/*
 * Registers a synthetic bean whose only type is Object, created by applying a provider function
 * stored in ArcRecorder.syntheticBeanProviders under a fixed key. get(CreationalContext) calls
 * create, which calls doCreate. doCreate passes an empty-parameter SyntheticCreationalContextImpl
 * to createSynthetic, which looks the function up and applies it. The function must be stored
 * before the first creation; until then every creation fails with a CreationException.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Object_73b2414a4b90d42d8cda9cf468132840fb4e4396_Synthetic_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Map params;

  public Object_73b2414a4b90d42d8cda9cf468132840fb4e4396_Synthetic_Bean() {
    try {
      // Only Object.class is needed, so no class is loaded by name and no class loader is read.
      this.types = Sets.of(Object.class);
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  public String getIdentifier() {
    return "73b2414a4b90d42d8cda9cf468132840fb4e4396";
  }

  public Object get() {
    return this;
  }

  private Object doCreate(CreationalContext creationalContext) {
    // No attributes are supplied and params is empty too, so the function receives only the
    // wrapped creational context.
    Map attrs = Collections.emptyMap();
    SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(
        creationalContext, this.params, attrs);
    try {
      return this.createSynthetic(ctx);
    } catch (Exception e) {
      // The message combines the identifier with the caught exception's toString, and the caught
      // exception is kept as the cause.
      throw new CreationException(
          "Error creating synthetic bean [73b2414a4b90d42d8cda9cf468132840fb4e4396]: " + e.toString(),
          e);
    }
  }

  private Object createSynthetic(SyntheticCreationalContext sc) {
    Function function = (Function) ArcRecorder.syntheticBeanProviders
        .get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a");
    if (function != null) {
      // The result is passed back as is: the cast to Object never fails, and a null from the
      // function is returned unchanged.
      return (Object) function.apply(sc);
    }
    throw new CreationException(
        "Synthetic bean instance for java.lang.Object not initialized yet: java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a");
  }

  public Object create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new CreationException(e);
    }
  }

  public Object get(CreationalContext creationalContext) {
    Object instance = create(creationalContext);
    // Skipped when the context has no dependent instances; in that case the instance is returned
    // without being recorded anywhere.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return Object.class;
  }

  public Class getImplementationClass() {
    return Object.class;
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
      return "73b2414a4b90d42d8cda9cf468132840fb4e4396"
          .equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -140422388;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
