/*
 * Describes the bean of type picocli CommandLine produced by the picocliCommandLine method of
 * PicocliCommandLineProducer. doCreate obtains a producer instance from the declaring bean's
 * provider under a fresh creational context owned by this bean. It then obtains a
 * DefaultPicocliCommandLineFactory from the second supplier's provider under a child of that
 * context, calls the producer method with it, and destroys the producer instance. The creational
 * context passed to create is not used to build the CommandLine; get uses it only to record the
 * result with its parent.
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

public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  private final Supplier declaringProviderSupplier;

  private final Supplier factoryBeanProviderSupplier;

  public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean(
      Supplier declaringProviderSupplier, Supplier factoryBeanProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.factoryBeanProviderSupplier = factoryBeanProviderSupplier;
      types = Sets.of(new Object[] {
        Class.forName("picocli.CommandLine", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "7e6fab8a61bbb5e855cac6bce2495cbaf770bfa8";
  }

  public Object get() {
    return this;
  }

  private CommandLine doCreate(CreationalContext creationalContext) {
    // A new context belonging to this bean, separate from the caller's, so the producer instance
    // can be destroyed right after the call.
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)this);
    Object instance_ = declaringProviderSupplier.get();
    Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
    InjectableReferenceProvider factoryBeanProvider = (InjectableReferenceProvider)factoryBeanProviderSupplier.get();
    // The factory is fetched under a child of the local context, not of the caller's context.
    Object factoryBean = factoryBeanProvider.get(CreationalContextImpl.child(factoryBeanProvider, creationalContextImpl));
    // Destroying the declaring instance afterwards means a producer instance lasts only for this
    // call; an exception from the producer method skips the destroy.
    CommandLine instance = ((PicocliCommandLineProducer)instanceHandle_).picocliCommandLine((DefaultPicocliCommandLineFactory)factoryBean);
    ((InjectableBean)instance_).destroy(instanceHandle_, creationalContextImpl);
    return instance;
  }

  public CommandLine create(CreationalContext creationalContext) {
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

  public CommandLine get(CreationalContext creationalContext) {
    CommandLine produced = create(creationalContext);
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
    // Each call asks the supplier again and casts the result to InjectableBean.
    return (InjectableBean)declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    // Reports the declaring class as the bean class, while getImplementationClass gives the
    // produced type, CommandLine.
    return PicocliCommandLineProducer.class;
  }

  public Class getImplementationClass() {
    return CommandLine.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "7e6fab8a61bbb5e855cac6bce2495cbaf770bfa8".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return -1655379361;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
