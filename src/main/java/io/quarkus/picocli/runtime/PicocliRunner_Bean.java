/*
 * Builds PicocliRunner instances by resolving a CommandLine through a supplied provider and
 * passing it to the PicocliRunner constructor. get(CreationalContext) calls create, which calls
 * doCreate. The result is added to the parent context only when that context reports dependent
 * instances. Besides PicocliRunner and Object, the bean answers to QuarkusApplication.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliRunner_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Each get() yields the object whose get(CreationalContext) returns the CommandLine; doCreate
   * casts it to InjectableReferenceProvider.
   */
  private final Supplier commandLineProviderSupplier;

  public PicocliRunner_Bean(
      Supplier commandLineProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.commandLineProviderSupplier = commandLineProviderSupplier;
      // Class.forName with false loads each type through the context class loader without
      // initializing it; a missing class leaves through rethrow$.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.picocli.runtime.PicocliRunner", false, classLoader_),
        Class.forName("io.quarkus.runtime.QuarkusApplication", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "f83b6cf1d687169da3c9e3d47766a806418f7002";
  }

  public Object get() {
    return this;
  }

  private PicocliRunner doCreate(CreationalContext creationalContext) {
    // The provider is fetched anew for every creation. The CommandLine is obtained under a child
    // of the passed context. A result that is not a CommandLine fails the cast with a
    // ClassCastException, which create passes on unchanged.
    InjectableReferenceProvider commandLineProvider = (InjectableReferenceProvider)commandLineProviderSupplier.get();
    Object commandLine = commandLineProvider.get(CreationalContextImpl.child(commandLineProvider, creationalContext));
    return new PicocliRunner((CommandLine)commandLine);
  }

  public PicocliRunner create(CreationalContext creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception exception_) {
        // Runtime exceptions pass through as they are and checked ones become CreationException.
        // The outer catch forwards Errors unchanged.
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

  public PicocliRunner get(CreationalContext creationalContext) {
    PicocliRunner produced = create(creationalContext);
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
    return PicocliRunner.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // Null and non-bean arguments are unequal. Any InjectableBean with the same identifier is
    // equal, whatever its class.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "f83b6cf1d687169da3c9e3d47766a806418f7002".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return -1186893021;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
