/*
 * Registers LaunchModeProducer as a container bean whose types are Object and LaunchModeProducer,
 * and builds a new LaunchModeProducer on each create call. Creation failures leave unchanged when
 * unchecked and are wrapped in CreationException when checked. get() with no argument hands back
 * the bean itself, so it can serve as the supplier other beans hold. Equality is decided by the
 * identifier string alone.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class LaunchModeProducer_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  public LaunchModeProducer_Bean() {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize=false loads the type through the context class loader
      // without running its static initializers, and any failure is rethrown unchecked.
      types = Sets.of(new Object[] {
        Object.class, Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, classLoader_)
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "5cf1afdba748b7af0cbdbccd2a74f3de8062fbb2";
  }

  public Object get() {
    return this;
  }

  private LaunchModeProducer doCreate(CreationalContext creationalContext) {
    return new LaunchModeProducer();
  }

  public LaunchModeProducer create(CreationalContext creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception exception_) {
        // Runtime exceptions pass through as they are, and checked ones are wrapped; the outer
        // catch then rethrows whatever reaches it, Errors included, without declaring it.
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

  public LaunchModeProducer get(CreationalContext creationalContext) {
    LaunchModeProducer produced = create(creationalContext);
    // When the caller's context holds no dependent instances, the result is returned directly;
    // otherwise it is registered with the parent context as a dependency.
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return produced;
    }
    CreationalContextImpl.addDependencyToParent(this, produced, creationalContext);
    return produced;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return LaunchModeProducer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // Any InjectableBean reporting the same identifier counts as equal, whatever its class; null
    // and non-bean objects are never equal.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "5cf1afdba748b7af0cbdbccd2a74f3de8062fbb2".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 1530959393;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow$(...).
    throw (T) thrown;
  }
}
