/*
 * Describes the bean for PicocliCommandLineProducer, constructed with its no-argument constructor.
 * The producer-method beans for picocliCommandLine and picocliFactory cast the instance returned
 * by their declaring-bean provider to PicocliCommandLineProducer and call their method on it.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PicocliCommandLineProducer_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  public PicocliCommandLineProducer_Bean() {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      // The bean types are the producer class, loaded by name without initialization, and Object.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineProducer", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "e09fb9623c41cc43fe32e974ed0eb4e96807d959";
  }

  /**
   * Returning this lets the bean stand where a Supplier of a provider is expected, as the
   * declaringProviderSupplier fields of the producer-method beans do; they cast the supplied
   * object to InjectableReferenceProvider and InjectableBean.
   */
  public Object get() {
    return this;
  }

  private PicocliCommandLineProducer doCreate(CreationalContext creationalContext) {
    return new PicocliCommandLineProducer();
  }

  public PicocliCommandLineProducer create(CreationalContext creationalContext) {
    // Runtime exceptions pass through, checked exceptions become CreationException, and the outer
    // catch rethrows the result unchanged.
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

  public PicocliCommandLineProducer get(CreationalContext creationalContext) {
    PicocliCommandLineProducer produced = create(creationalContext);
    // Records the new producer with the parent context only when that context already has
    // dependent instances.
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
    return PicocliCommandLineProducer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "e09fb9623c41cc43fe32e974ed0eb4e96807d959".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 1611106498;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
