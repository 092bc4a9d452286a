/*
 * Builds EngineProducer instances from six dependencies, each fetched through its own supplied
 * provider. doCreate resolves them in constructor order: QuteContext, QuteConfig,
 * QuteRuntimeConfig, ContentTypes, LaunchMode and LocalesBuildTimeConfig. Each is resolved under a
 * child of the caller's context, and all are passed to the EngineProducer constructor.
 * get(CreationalContext) calls create, then adds the result to the parent context only when that
 * context reports dependent instances. Failures surface as runtime exceptions or
 * CreationException.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class EngineProducer_Bean
    implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Each supplier yields a provider for one constructor argument; their order here matches both
   * the constructor parameters and the resolution order in doCreate.
   */
  private final Supplier quteContextProviderSupplier;

  private final Supplier quteConfigProviderSupplier;

  private final Supplier quteRuntimeConfigProviderSupplier;

  private final Supplier contentTypesProviderSupplier;

  private final Supplier launchModeProviderSupplier;

  private final Supplier localesProviderSupplier;

  public EngineProducer_Bean(
      Supplier quteContextProviderSupplier, Supplier quteConfigProviderSupplier,
      Supplier quteRuntimeConfigProviderSupplier, Supplier contentTypesProviderSupplier,
      Supplier launchModeProviderSupplier, Supplier localesProviderSupplier) {
    try {
      ClassLoader classLoader_ = Thread.currentThread().getContextClassLoader();
      this.quteContextProviderSupplier = quteContextProviderSupplier;
      this.quteConfigProviderSupplier = quteConfigProviderSupplier;
      this.quteRuntimeConfigProviderSupplier = quteRuntimeConfigProviderSupplier;
      this.contentTypesProviderSupplier = contentTypesProviderSupplier;
      this.launchModeProviderSupplier = launchModeProviderSupplier;
      this.localesProviderSupplier = localesProviderSupplier;
      // Types: EngineProducer, loaded without initialization through the context class loader, and
      // Object. Exceptions from the loader, including checked ones, leave through rethrow$.
      types = Sets.of(new Object[] {
        Class.forName("io.quarkus.qute.runtime.EngineProducer", false, classLoader_), Object.class
      });
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public String getIdentifier() {
    return "113d00da74c930200734259e915bee816ac4d269";
  }

  public Object get() {
    return this;
  }

  private EngineProducer doCreate(CreationalContext creationalContext) {
    // Dependencies are resolved strictly one after another. If any step throws, the later
    // providers are never asked and no EngineProducer is built.
    InjectableReferenceProvider quteContextProvider = (InjectableReferenceProvider)quteContextProviderSupplier.get();
    // Each dependency gets its own child of the passed context rather than sharing one.
    Object quteContext = quteContextProvider.get(CreationalContextImpl.child(quteContextProvider, creationalContext));
    InjectableReferenceProvider quteConfigProvider = (InjectableReferenceProvider)quteConfigProviderSupplier.get();
    Object quteConfig = quteConfigProvider.get(CreationalContextImpl.child(quteConfigProvider, creationalContext));
    InjectableReferenceProvider quteRuntimeConfigProvider = (InjectableReferenceProvider)quteRuntimeConfigProviderSupplier.get();
    Object quteRuntimeConfig = quteRuntimeConfigProvider.get(CreationalContextImpl.child(quteRuntimeConfigProvider, creationalContext));
    InjectableReferenceProvider contentTypesProvider = (InjectableReferenceProvider)contentTypesProviderSupplier.get();
    Object contentTypes = contentTypesProvider.get(CreationalContextImpl.child(contentTypesProvider, creationalContext));
    InjectableReferenceProvider launchModeProvider = (InjectableReferenceProvider)launchModeProviderSupplier.get();
    Object launchMode = launchModeProvider.get(CreationalContextImpl.child(launchModeProvider, creationalContext));
    InjectableReferenceProvider localesProvider = (InjectableReferenceProvider)localesProviderSupplier.get();
    Object locales = localesProvider.get(CreationalContextImpl.child(localesProvider, creationalContext));
    // Every cast must match what its provider returned. Otherwise a ClassCastException, being a
    // RuntimeException, passes through create unchanged.
    return new EngineProducer((QuteRecorder.QuteContext)quteContext, (QuteConfig)quteConfig,
        (QuteRuntimeConfig)quteRuntimeConfig, (ContentTypes)contentTypes, (LaunchMode)launchMode,
        (LocalesBuildTimeConfig)locales);
  }

  public EngineProducer create(CreationalContext creationalContext) {
    try {
      try {
        return doCreate(creationalContext);
      } catch (Exception exception_) {
        if (exception_ instanceof RuntimeException) {
          throw (RuntimeException)exception_;
        } else {
          // Checked exceptions become CreationException with the original as cause; runtime
          // exceptions and Errors keep their type.
          throw new CreationException(exception_);
        }
      }
    } catch (Throwable throwable_) {
      throw rethrow$(throwable_);
    }
  }

  public EngineProducer get(CreationalContext creationalContext) {
    EngineProducer produced = create(creationalContext);
    // The cast requires a CreationalContextImpl. If it holds no dependent instances, the parent is
    // not touched.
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
    return EngineProducer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object that) {
    // True for the same object or any InjectableBean whose identifier matches; false for null and
    // for non-beans.
    return ((this) == (that) ? true : (that) != null? (that) instanceof InjectableBean? "113d00da74c930200734259e915bee816ac4d269".equals(((InjectableBean)that).getIdentifier()): false: false);
  }

  public int hashCode() {
    return 1558954686;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
