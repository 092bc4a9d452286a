/*
 * Describes the bean of type DefaultPicocliCommandLineFactory, whose constructor takes a
 * PicocliConfiguration and a CommandLine.IFactory. The two suppliers given to this bean yield the
 * providers of those dependencies. At creation time, doCreate asks each supplier for its provider,
 * gets an instance from it under a child of the incoming creational context, and passes both to
 * the constructor. get(CreationalContext) runs create, which runs doCreate and passes exceptions
 * on as the other beans here do.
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

public class DefaultPicocliCommandLineFactory_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Yields the provider for the PicocliConfiguration argument; it is stored unresolved and only
   * called inside doCreate.
   */
  private final Supplier picocliConfigurationProviderSupplier;

  /**
   * Yields the provider for the CommandLine.IFactory argument, resolved in the same lazy way.
   */
  private final Supplier factoryProviderSupplier;

  public DefaultPicocliCommandLineFactory_Bean(
      Supplier picocliConfigurationProviderSupplier, Supplier factoryProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.picocliConfigurationProviderSupplier = picocliConfigurationProviderSupplier;
      this.factoryProviderSupplier = factoryProviderSupplier;
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "71c9f02aa0acd13671b659c0d855cfe38184c03e";
  }

  public Object get() {
    return this;
  }

  private DefaultPicocliCommandLineFactory doCreate(CreationalContext creationalContext) {
    InjectableReferenceProvider picocliConfigurationProvider = (InjectableReferenceProvider)picocliConfigurationProviderSupplier.get();
    // A child context ties the configuration instance, and any dependents created for it, to this
    // bean's creational context.
    Object picocliConfiguration = picocliConfigurationProvider.get(CreationalContextImpl.child(picocliConfigurationProvider, creationalContext));
    InjectableReferenceProvider factoryProvider = (InjectableReferenceProvider)factoryProviderSupplier.get();
    Object factory = factoryProvider.get(CreationalContextImpl.child(factoryProvider, creationalContext));
    // The casts require the providers to return a PicocliConfiguration and a CommandLine.IFactory;
    // otherwise a ClassCastException passes unchanged through create.
    return new DefaultPicocliCommandLineFactory((PicocliConfiguration)picocliConfiguration,
        (CommandLine.IFactory)factory);
  }

  public DefaultPicocliCommandLineFactory create(CreationalContext creationalContext) {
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

  public DefaultPicocliCommandLineFactory get(CreationalContext creationalContext) {
    DefaultPicocliCommandLineFactory produced = create(creationalContext);
    // Without dependent instances in the context, the factory is returned as is; otherwise it is
    // recorded with the parent.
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
    return DefaultPicocliCommandLineFactory.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "71c9f02aa0acd13671b659c0d855cfe38184c03e".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 939207234;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
