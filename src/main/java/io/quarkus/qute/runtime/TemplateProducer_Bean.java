/*
 * Builds TemplateProducer instances for the container from three collaborators: an Engine, a
 * QuteRecorder.QuteContext and a ContentTypes. The constructor only stores a Supplier for each
 * collaborator's provider. The Suppliers are first called in doCreate, so the providers need not
 * exist until the first request. On each request, get calls create, which calls doCreate to fetch
 * the three references, each under a child of the caller's creational context, and pass them to
 * the TemplateProducer constructor. The bean types are TemplateProducer and Object.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Engine;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TemplateProducer_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Yields the provider for the Engine reference; it is called once per creation, not at
   * construction.
   */
  private final Supplier engineProviderSupplier;

  private final Supplier quteContextProviderSupplier;

  private final Supplier contentTypesProviderSupplier;

  public TemplateProducer_Bean(
      Supplier engineProviderSupplier, Supplier quteContextProviderSupplier,
      Supplier contentTypesProviderSupplier) {
    try {
      // The Suppliers are stored before the type lookup; if the lookup throws, the constructor
      // fails and the object is never used.
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.engineProviderSupplier = engineProviderSupplier;
      this.quteContextProviderSupplier = quteContextProviderSupplier;
      this.contentTypesProviderSupplier = contentTypesProviderSupplier;
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.qute.runtime.TemplateProducer", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "8d7f57beea009d79b500e6e34e799773b231f3c4";
  }

  public Object get() {
    return this;
  }

  private TemplateProducer doCreate(CreationalContext creationalContext) {
    InjectableReferenceProvider engineProvider = (InjectableReferenceProvider)engineProviderSupplier.get();
    // A child context per dependency ties whatever that provider creates to this bean's creational
    // context, so it can be released together with the TemplateProducer.
    Object engine = engineProvider.get(CreationalContextImpl.child(engineProvider, creationalContext));
    InjectableReferenceProvider quteContextProvider = (InjectableReferenceProvider)quteContextProviderSupplier.get();
    Object quteContext = quteContextProvider.get(CreationalContextImpl.child(quteContextProvider, creationalContext));
    InjectableReferenceProvider contentTypesProvider = (InjectableReferenceProvider)contentTypesProviderSupplier.get();
    Object contentTypes = contentTypesProvider.get(CreationalContextImpl.child(contentTypesProvider, creationalContext));
    // The references are cast to the constructor's parameter types; a provider returning another
    // type fails here with ClassCastException.
    return new TemplateProducer((Engine)engine, (QuteRecorder.QuteContext)quteContext,
        (ContentTypes)contentTypes);
  }

  public TemplateProducer create(CreationalContext creationalContext) {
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
      // The outer catch throws any throwable, Errors included, on unchanged; only checked
      // exceptions from doCreate end up inside a CreationException.
      throw rethrow$(throwable_);
    }
  }

  public TemplateProducer get(CreationalContext creationalContext) {
    TemplateProducer produced = create(creationalContext);
    // With no dependents in the caller's context there is nothing to record, so the instance
    // returns at once.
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
    return TemplateProducer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // True for the same object, or for any InjectableBean with this identifier; false for null and
    // for objects that are not beans.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "8d7f57beea009d79b500e6e34e799773b231f3c4".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return -977754924;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
