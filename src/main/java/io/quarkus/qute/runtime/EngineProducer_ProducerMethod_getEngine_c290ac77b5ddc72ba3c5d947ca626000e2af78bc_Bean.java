/*
 * Produces the Engine bean by calling getEngine on an EngineProducer instance. doCreate opens a
 * fresh context keyed to this producer bean and obtains the declaring EngineProducer through the
 * supplied provider. It reads the Engine, destroys the EngineProducer instance with that context,
 * and returns the Engine. get(CreationalContext) adds the Engine to the parent context only when
 * that context reports dependent instances.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Engine;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Yields the EngineProducer bean, used to get an instance in doCreate and returned as the
   * declaring bean.
   */
  private final Supplier declaringProviderSupplier;

  public EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.qute.Engine", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "b1b7e829db7f37b6c22d53bab20c92e3f2fa83ac";
  }

  public Object get() {
    return this;
  }

  private Engine doCreate(CreationalContext creationalContext) {
    // The EngineProducer instance lives in this fresh context keyed to the producer bean, not in
    // the context passed to create.
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)this);
    Object instance_ = declaringProviderSupplier.get();
    Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
    // The Engine is read before destroy releases the EngineProducer instance, and is returned
    // after that release.
    Engine instance = ((EngineProducer)instanceHandle_).getEngine();
    ((InjectableBean)instance_).destroy(instanceHandle_, creationalContextImpl);
    return instance;
  }

  public Engine create(CreationalContext creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception exception_) {
        if (exception_ instanceof RuntimeException) {
          throw (RuntimeException)exception_;
        } else {
          throw new CreationException(exception_);
        }
      }
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public Engine get(CreationalContext creationalContext) {
    Engine produced = create(creationalContext);
    // The cast requires a CreationalContextImpl. Registration with the parent happens only when
    // dependent instances exist.
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return produced;
    }
    CreationalContextImpl.addDependencyToParent(this, produced, creationalContext);
    return produced;
  }

  public Set getTypes() {
    return types;
  }

  public InjectableBean getDeclaringBean() {
    // Returns the same object doCreate uses as the EngineProducer provider, cast to
    // InjectableBean.
    return (InjectableBean)declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return EngineProducer.class;
  }

  /**
   * The implementation class is Engine, while getBeanClass reports EngineProducer as the declaring
   * class.
   */
  public Class getImplementationClass() {
    return Engine.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // Equal only to itself or to an InjectableBean with the same identifier.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "b1b7e829db7f37b6c22d53bab20c92e3f2fa83ac".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return -804755121;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
