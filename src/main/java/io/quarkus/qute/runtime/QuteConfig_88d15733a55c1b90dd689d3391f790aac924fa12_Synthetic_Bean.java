/*
 * Hands the container the QuteConfig object held in the static Config.QuteConfig field, as a
 * synthetic bean typed QuteConfig and Object. A request enters at get(CreationalContext) and
 * passes through create and doCreate to createSynthetic. createSynthetic returns that field, or
 * throws a CreationException while the field is still null, so creation must come after the field
 * is set. Each creation returns whatever the field holds at that moment, and nothing new is built.
 * Equality rests on the identifier string.
 */
package io.quarkus.qute.runtime;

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

public class QuteConfig_88d15733a55c1b90dd689d3391f790aac924fa12_Synthetic_Bean implements InjectableBean, Supplier {

  /**
   * Bean types, fixed in the constructor and returned as is by getTypes.
   */
  private final Set types;

  /**
   * Always empty; it is the parameter map the synthetic context offers to createSynthetic.
   */
  private final Map params;

  public QuteConfig_88d15733a55c1b90dd689d3391f790aac924fa12_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loads the class without running its static initializer, through the thread's context class
      // loader; a lookup failure escapes the constructor as the same throwable.
      this.types = Sets.of(Class.forName("io.quarkus.qute.runtime.QuteConfig", false, cl),
          Object.class);
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  public String getIdentifier() {
    return "88d15733a55c1b90dd689d3391f790aac924fa12";
  }

  public Object get() {
    return this;
  }

  private QuteConfig doCreate(CreationalContext creationalContext) {
    Map attrs = Collections.emptyMap();
    SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(
        creationalContext, this.params, attrs);
    try {
      return this.createSynthetic(ctx);
    } catch (Exception e) {
      // The CreationException from createSynthetic is wrapped again here. With the field null, the
      // message reads "Error creating synthetic bean [...]: " followed by the inner exception's
      // toString, and the inner exception is kept as the cause.
      throw new CreationException(
          "Error creating synthetic bean [88d15733a55c1b90dd689d3391f790aac924fa12]: " + e.toString(),
          e);
    }
  }

  private QuteConfig createSynthetic(SyntheticCreationalContext sc) {
    QuteConfig val = Config.QuteConfig;
    if (val != null) {
      return val;
    }
    throw new CreationException(
        "Config root [io.quarkus.qute.runtime.QuteConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
  }

  public QuteConfig create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new CreationException(e);
    }
  }

  public QuteConfig get(CreationalContext creationalContext) {
    QuteConfig instance = create(creationalContext);
    // The cast needs the container's own context class. If that context tracks dependents, the
    // instance is registered with the parent so they are destroyed together.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuteConfig.class;
  }

  public Class getImplementationClass() {
    return QuteConfig.class;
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
    if (obj instanceof InjectableBean) {
      return "88d15733a55c1b90dd689d3391f790aac924fa12"
          .equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Constant for the class, so instances of this class, which equals matches by identifier, hash
    // alike.
    return -2067512294;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
