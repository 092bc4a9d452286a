/*
 * Declares MissingCacheConfigurator as a bean typed MissingCacheConfigurator and Object, created
 * by its no-argument constructor. get calls create, which calls doCreate. The creational context
 * is not used to build the instance; it only matters afterwards, when get registers the instance
 * with the parent context if dependents exist.
 */
package io.quarkus.qute.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class MissingCacheConfigurator_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  public MissingCacheConfigurator_Bean() {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      // The class is loaded but not initialized; if it cannot be found, the constructor rethrows
      // that throwable unchanged.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.qute.runtime.cache.MissingCacheConfigurator", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "bf853032c16c985a313aec6b04ef8980d7ba782a";
  }

  /**
   * Returns this bean, so it can be passed where a Supplier yielding the bean is expected, as the
   * observer's constructor takes one.
   */
  public Object get() {
    return this;
  }

  private MissingCacheConfigurator doCreate(CreationalContext creationalContext) {
    // No dependencies are injected, so nothing is fetched from the context.
    return new MissingCacheConfigurator();
  }

  public MissingCacheConfigurator create(CreationalContext creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception exception_) {
        // A constructor failure reaches the caller as the RuntimeException itself; checked
        // exceptions are wrapped instead.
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

  public MissingCacheConfigurator get(CreationalContext creationalContext) {
    MissingCacheConfigurator produced = create(creationalContext);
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
    return MissingCacheConfigurator.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // Equality is by identifier: another InjectableBean with the same identifier string is equal.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "bf853032c16c985a313aec6b04ef8980d7ba782a".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 130933689;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
