/*
 * Routes EngineBuilder events to MissingCacheConfigurator.configureEngine. Each notify fetches the
 * declaring bean from the Supplier and obtains an instance under a new creational context tied to
 * that bean. It passes the event to that instance, then calls destroy on it with the same context.
 */
package io.quarkus.qute.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.EngineBuilder;

import jakarta.enterprise.context.spi.Contextual;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MissingCacheConfigurator_Observer_configureEngine_1e716722b161405c29a202c06df7db3f1241e218
    implements InjectableObserverMethod {
  private final Supplier declaringProviderSupplier;

  public MissingCacheConfigurator_Observer_configureEngine_1e716722b161405c29a202c06df7db3f1241e218(
      Supplier declaringProviderSupplier) {
    this.declaringProviderSupplier = declaringProviderSupplier;
  }

  public Type getObservedType() {
    return EngineBuilder.class;
  }

  public void notify(Object event) {
    try {
      Object instance_ = declaringProviderSupplier.get();
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)instance_);
      // The event is then cast to EngineBuilder; an event of another type fails with
      // ClassCastException, which the catch rethrows unchanged.
      Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
      ((MissingCacheConfigurator)instanceHandle_).configureEngine((EngineBuilder)event);
      ((InjectableBean)instance_).destroy(instanceHandle_, creationalContextImpl);
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
