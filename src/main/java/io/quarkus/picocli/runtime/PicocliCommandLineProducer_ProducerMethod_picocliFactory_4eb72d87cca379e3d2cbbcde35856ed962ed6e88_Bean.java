/*
 * Describes the bean of type CommandLine.IFactory produced by the no-argument picocliFactory
 * method of PicocliCommandLineProducer. doCreate gets a producer instance from the declaring
 * bean's provider under a fresh context created for this bean. It then calls picocliFactory on
 * that instance, destroys the instance, and returns the factory. get(CreationalContext) records
 * the factory with the parent context only if the caller's context holds dependent instances.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  private final Supplier declaringProviderSupplier;

  public PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // The nested type is loaded by its binary name, with a dollar sign, since Class.forName does
      // not accept the dotted source form.
      types = Sets.of(new Object[] {
        Class.forName("picocli.CommandLine$IFactory", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "6bb33457b7a5d46a3814cb5ef199895ffda94e7c";
  }

  public Object get() {
    return this;
  }

  private CommandLine.IFactory doCreate(CreationalContext creationalContext) {
    // This local context, rather than the one passed in, owns the producer instance and is passed
    // to destroy afterwards.
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)this);
    Object instance_ = declaringProviderSupplier.get();
    // The cast requires the supplier to return an InjectableReferenceProvider; its get yields the
    // PicocliCommandLineProducer used below.
    Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
    // If picocliFactory throws, the destroy call below is skipped and the exception goes on to
    // create.
    CommandLine.IFactory instance = ((PicocliCommandLineProducer)instanceHandle_).picocliFactory();
    ((InjectableBean)instance_).destroy(instanceHandle_, creationalContextImpl);
    return instance;
  }

  public CommandLine.IFactory create(CreationalContext creationalContext) {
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

  public CommandLine.IFactory get(CreationalContext creationalContext) {
    CommandLine.IFactory produced = create(creationalContext);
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
    return PicocliCommandLineProducer.class;
  }

  public Class getImplementationClass() {
    // The produced type, whereas getBeanClass names the declaring class.
    return CommandLine.IFactory.class;
  }

  public Kind getKind() {
    // Marks this bean as backed by a producer method, matching getDeclaringBean, which returns the
    // declaring bean through the supplier.
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "6bb33457b7a5d46a3814cb5ef199895ffda94e7c".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 422708267;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
