/*
 * Describes an ordinary bean of type DefaultAsyncObserverExceptionHandler, built with its
 * no-argument constructor and needing no injected dependencies. get(CreationalContext) calls
 * create, which calls doCreate. The creational context is not used to build the object; it matters
 * only when get records the instance with its parent context.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DefaultAsyncObserverExceptionHandler_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  public DefaultAsyncObserverExceptionHandler_Bean() {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      // The bean types are the handler class, loaded by name through the context class loader
      // without initialization, and Object.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "be6955ad27defd149de26205bd8af788eaea5f95";
  }

  public Object get() {
    return this;
  }

  private DefaultAsyncObserverExceptionHandler doCreate(CreationalContext creationalContext) {
    return new DefaultAsyncObserverExceptionHandler();
  }

  public DefaultAsyncObserverExceptionHandler create(CreationalContext creationalContext) {
    try {
      // The inner catch wraps checked exceptions in CreationException and lets runtime ones
      // through; the outer catch then rethrows everything unchanged via rethrow$, Errors included.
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

  public DefaultAsyncObserverExceptionHandler get(CreationalContext creationalContext) {
    DefaultAsyncObserverExceptionHandler produced = create(creationalContext);
    // With no dependent instances in the context, the instance is returned without being recorded.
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
    return DefaultAsyncObserverExceptionHandler.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // Equal when it is the same object, or when the other value is an InjectableBean reporting
    // this identifier; null and non-beans are unequal.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "be6955ad27defd149de26205bd8af788eaea5f95".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return -2038620086;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
