/*
 * Describes an ordinary bean of type Main, created through its no-argument constructor without
 * using the creational context. get(CreationalContext) delegates to create, and create to
 * doCreate. create lets runtime exceptions through, wraps checked ones in CreationException, and
 * rethrows every throwable unchanged through rethrow$. Two beans are equal when they report the
 * same identifier.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class Main_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  public Main_Bean() {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      // Main is loaded by name without initialization, so its static initializers are not
      // triggered when the bean metadata is built.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.cli.Main", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "fedc3d51e098859716ea6e3e0acc66f22c95d678";
  }

  public Object get() {
    return this;
  }

  private Main doCreate(CreationalContext creationalContext) {
    return new Main();
  }

  public Main create(CreationalContext creationalContext) {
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

  public Main get(CreationalContext creationalContext) {
    Main produced = create(creationalContext);
    // The cast assumes a CreationalContextImpl; when it has no dependents, the new Main is
    // returned unrecorded.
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
    return Main.class;
  }

  /**
   * Always reports the bean as not suppressed.
   */
  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "fedc3d51e098859716ea6e3e0acc66f22c95d678".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 17745775;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because the cast to T is erased, the throwable leaves as it came, checked or not.
    throw (T) thrown;
  }
}
