/*
 * Exposes the mode() producer method of LaunchModeProducer as a bean yielding LaunchMode. The
 * declaring bean is reached through a supplier passed to the constructor. Each create obtains a
 * LaunchModeProducer instance from that bean in a fresh creational context and calls mode() on it.
 * It then destroys that instance and returns the mode. The bean types cover LaunchMode,
 * Serializable, Enum<LaunchMode>, Comparable<LaunchMode> and Object, and equality rests on the
 * identifier string.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Queried on every doCreate and getDeclaringBean call rather than once, so the declaring bean is
   * looked up only when needed.
   */
  private final Supplier declaringProviderSupplier;

  public LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Enum and Comparable are listed with LaunchMode as their type argument, so lookups by those
      // parameterized types, as well as by the raw enum, resolve to this bean.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader_),
        Serializable.class,
        new ParameterizedTypeImpl(Enum.class, new Type[] {
          Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader_)
        }),
        new ParameterizedTypeImpl(Comparable.class, new Type[] {
          Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader_)
        }), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "373180b310a2ff2a7dea697ff77d211bb33b4b89";
  }

  public Object get() {
    return this;
  }

  private LaunchMode doCreate(CreationalContext creationalContext) {
    // This context belongs to this bean, not the caller, and owns the declaring instance only for
    // the duration of this call.
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)this);
    Object instance_ = declaringProviderSupplier.get();
    // The declaring bean is used as a reference provider to obtain the LaunchModeProducer instance
    // on which mode() is invoked.
    Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
    LaunchMode instance = ((LaunchModeProducer)instanceHandle_).mode();
    ((InjectableBean)instance_).destroy(instanceHandle_, creationalContextImpl);
    return instance;
  }

  public LaunchMode create(CreationalContext creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception exception_) {
        // Unchecked exceptions propagate unchanged; checked ones become CreationException, and the
        // outer catch rethrows the rest undeclared.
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

  public LaunchMode get(CreationalContext creationalContext) {
    LaunchMode produced = create(creationalContext);
    // With no dependent instances in the caller's context, nothing is attached to the parent.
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
    return (InjectableBean)declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    return LaunchModeProducer.class;
  }

  public Class getImplementationClass() {
    // The bean class names the declaring class LaunchModeProducer, while the implementation class
    // is the produced type.
    return LaunchMode.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // Any InjectableBean with the same identifier is equal to this one; null and other objects are
    // not.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "373180b310a2ff2a7dea697ff77d211bb33b4b89".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 2038974210;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast rethrows the original throwable unchanged; the return type exists only
    // for the throw expression at call sites.
    throw (T) thrown;
  }
}
