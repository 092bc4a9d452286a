/*
 * Exposes TemplateProducer.getDefaultTemplate as a producer bean typed Template and Object. The
 * declaring TemplateProducer bean arrives through a Supplier and is fetched on each use, in
 * doCreate and in getDeclaringBean. doCreate obtains a TemplateProducer under a fresh creational
 * context owned by this bean, calls getDefaultTemplate, then destroys that TemplateProducer
 * instance and returns the Template. The caller's creational context plays no part in creation;
 * get only consults it afterwards to register dependents.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Template;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.util.Set;
import java.util.function.Supplier;

public class TemplateProducer_ProducerMethod_getDefaultTemplate_8fa069e30d7f10bf4f2ef75664221ebb36c78eb6_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  private final Supplier declaringProviderSupplier;

  public TemplateProducer_ProducerMethod_getDefaultTemplate_8fa069e30d7f10bf4f2ef75664221ebb36c78eb6_Bean(
      Supplier declaringProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.qute.Template", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "c5a76c23fbb86cf7af4da24cbde6a0a113d76566";
  }

  public Object get() {
    return this;
  }

  private Template doCreate(CreationalContext creationalContext) {
    // A new context whose contextual is this bean, not a child of the caller's; the
    // TemplateProducer and anything it pulls in are tracked here.
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)this);
    Object instance_ = declaringProviderSupplier.get();
    Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
    // This container makes no injection points: a lookup has none to hand on.
    Template instance = ((TemplateProducer)instanceHandle_).getDefaultTemplate((InjectionPoint)null);
    ((InjectableBean)instance_).destroy(instanceHandle_, creationalContextImpl);
    // The TemplateProducer was destroyed only after the producer call had returned the Template,
    // so the call must stay first; the Template itself is not destroyed.
    return instance;
  }

  public Template create(CreationalContext creationalContext) {
    try {
      try {
        // Checked failures become a CreationException; everything else, Errors included, is thrown
        // on unchanged by the outer catch.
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

  public Template get(CreationalContext creationalContext) {
    Template produced = create(creationalContext);
    // Only a caller context that already holds dependents gets the Template added to its parent.
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return produced;
    }
    CreationalContextImpl.addDependencyToParent(this, produced, creationalContext);
    return produced;
  }

  public Set getTypes() {
    return types;
  }

  /**
   * Fetched fresh from the Supplier on each call and cast to InjectableBean.
   */
  public InjectableBean getDeclaringBean() {
    return (InjectableBean)declaringProviderSupplier.get();
  }

  public Class getBeanClass() {
    // The bean class is the declaring TemplateProducer, while getImplementationClass gives the
    // produced Template type.
    return TemplateProducer.class;
  }

  public Class getImplementationClass() {
    return Template.class;
  }

  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "c5a76c23fbb86cf7af4da24cbde6a0a113d76566".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 2005373985;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
