/*
 * Exposes the LocalesBuildTimeConfig root as a synthetic bean whose instance is read from a static
 * field of Config rather than constructed. create calls doCreate, which wraps the creational
 * context in a synthetic context with empty parameters and attributes and passes it to
 * createSynthetic. That method throws a CreationException while the static field is still null, so
 * lookups only succeed after that configuration has been initialized. Equality rests on the fixed
 * identifier string, and get() as a Supplier returns the bean itself.
 */
package io.quarkus.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class LocalesBuildTimeConfig_54b14c801563490a4a9b45ef7849db2592f88d2e_Synthetic_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Map params;

  public LocalesBuildTimeConfig_54b14c801563490a4a9b45ef7849db2592f88d2e_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // The class is loaded through the context class loader without running its static
      // initializer; the bean's types are that class and Object.
      this.types = Sets.of(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl),
          Object.class);
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      // Lets a checked exception such as ClassNotFoundException leave the constructor without
      // being wrapped.
      throw rethrow$(t);
    }
  }

  public String getIdentifier() {
    return "54b14c801563490a4a9b45ef7849db2592f88d2e";
  }

  public Object get() {
    return this;
  }

  private LocalesBuildTimeConfig doCreate(CreationalContext creationalContext) {
    Map attrs = Collections.emptyMap();
    SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(
        creationalContext, this.params, attrs);
    try {
      return this.createSynthetic(ctx);
    } catch (Exception e) {
      // Any failure is wrapped with the bean identifier and the cause's text in the message.
      throw new CreationException(
          "Error creating synthetic bean [54b14c801563490a4a9b45ef7849db2592f88d2e]: " + e.toString(),
          e);
    }
  }

  private LocalesBuildTimeConfig createSynthetic(SyntheticCreationalContext sc) {
    // Every call returns the same shared instance; null means that configuration phase has not
    // filled it yet.
    LocalesBuildTimeConfig val = Config.LocalesBuildTimeConfig;
    if (val != null) {
      return val;
    }
    throw new CreationException(
        "Config root [io.quarkus.runtime.LocalesBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
  }

  public LocalesBuildTimeConfig create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new CreationException(e);
    }
  }

  public LocalesBuildTimeConfig get(CreationalContext creationalContext) {
    LocalesBuildTimeConfig instance = create(creationalContext);
    // The cast requires the container's own context type; the instance is registered with the
    // parent only when dependents exist.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return LocalesBuildTimeConfig.class;
  }

  public Class getImplementationClass() {
    return LocalesBuildTimeConfig.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
    if (obj instanceof InjectableBean) {
      return "54b14c801563490a4a9b45ef7849db2592f88d2e"
          .equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  /**
   * The hash is constant, so it never depends on instance state.
   */
  public int hashCode() {
    return 783754037;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as-is; the RuntimeException
    // return type lets callers write "throw rethrow$(t)".
    throw (T) thrown;
  }
}
