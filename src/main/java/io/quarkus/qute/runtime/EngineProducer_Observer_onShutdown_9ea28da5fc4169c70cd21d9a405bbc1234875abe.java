/*
 * Forwards ShutdownEvent to EngineProducer.onShutdown. For each event, notify opens a fresh
 * context for the declaring bean and obtains an EngineProducer instance. It calls onShutdown with
 * the event, then destroys the instance with the same context. A throw from onShutdown skips
 * destroy and propagates unchanged through rethrow$, even when checked.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.spi.Contextual;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class EngineProducer_Observer_onShutdown_9ea28da5fc4169c70cd21d9a405bbc1234875abe
    implements InjectableObserverMethod {
  /**
   * Yields the EngineProducer bean, cast both to a reference provider and to InjectableBean.
   */
  private final Supplier declaringProviderSupplier;

  public EngineProducer_Observer_onShutdown_9ea28da5fc4169c70cd21d9a405bbc1234875abe(
      Supplier declaringProviderSupplier) {
    this.declaringProviderSupplier = declaringProviderSupplier;
  }

  public Type getObservedType() {
    return ShutdownEvent.class;
  }

  public void notify(Object event) {
    try {
      Object instance_ = declaringProviderSupplier.get();
      // A context created per event holds the instance that destroy releases after the call.
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)instance_);
      Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
      ((EngineProducer)instanceHandle_).onShutdown((ShutdownEvent)event);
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
