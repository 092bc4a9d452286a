/*
 * Builds ContentTypes instances from the QuteConfig object that a supplied provider yields.
 * get(CreationalContext) calls create, which calls doCreate. QuteConfig is resolved under a child
 * of the caller's context. The new instance is added to the parent context only when that context
 * reports dependent instances.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ContentTypes_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  /**
   * On each call, yields the provider whose get(CreationalContext) returns the QuteConfig.
   */
  private final Supplier quteConfigProviderSupplier;

  public ContentTypes_Bean(
      Supplier quteConfigProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.quteConfigProviderSupplier = quteConfigProviderSupplier;
      // Types: ContentTypes, loaded without initialization through the thread context class
      // loader, and Object. A missing class escapes the constructor through rethrow$.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.qute.runtime.ContentTypes", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "41a1743b9782993f2da8e72ace77f8f0ca3727fd";
  }

  public Object get() {
    return this;
  }

  private ContentTypes doCreate(CreationalContext creationalContext) {
    InjectableReferenceProvider quteConfigProvider = (InjectableReferenceProvider)quteConfigProviderSupplier.get();
    // QuteConfig is fetched for every creation, under a child of the passed context. A value of
    // another type fails the cast below with a ClassCastException.
    Object quteConfig = quteConfigProvider.get(CreationalContextImpl.child(quteConfigProvider, creationalContext));
    return new ContentTypes((QuteConfig)quteConfig);
  }

  public ContentTypes create(CreationalContext creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception exception_) {
        if (exception_ instanceof RuntimeException) {
          throw (RuntimeException)exception_;
        } else {
          // Checked exceptions are wrapped; runtime exceptions above and Errors in the outer catch
          // leave unchanged.
          throw new CreationException(exception_);
        }
      }
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public ContentTypes get(CreationalContext creationalContext) {
    ContentTypes produced = create(creationalContext);
    // The cast requires a CreationalContextImpl. The parent is only updated when dependent
    // instances exist.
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
    return ContentTypes.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // Equality is by identifier string alone, not by class.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "41a1743b9782993f2da8e72ace77f8f0ca3727fd".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return -1195562415;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
