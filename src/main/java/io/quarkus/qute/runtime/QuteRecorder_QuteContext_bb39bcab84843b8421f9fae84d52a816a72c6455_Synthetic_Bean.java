/*
 * Serves the QuteRecorder.QuteContext object as a synthetic bean typed QuteContext and Object.
 * Creation runs from get(CreationalContext) to create, doCreate and createSynthetic.
 * createSynthetic looks up a Function in the shared static map ArcRecorder.syntheticBeanProviders
 * under a fixed key and applies it to a synthetic context holding the caller's creational context
 * and empty parameters. Until an entry exists under that key, every creation fails with a
 * CreationException, so the map must be filled before the bean is first requested.
 */
package io.quarkus.qute.runtime;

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

public class QuteRecorder_QuteContext_bb39bcab84843b8421f9fae84d52a816a72c6455_Synthetic_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Empty, so the Function receives a context carrying no parameters.
   */
  private final Map params;

  public QuteRecorder_QuteContext_bb39bcab84843b8421f9fae84d52a816a72c6455_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // The nested class is written with '$' because Class.forName takes binary names; it is
      // loaded but not initialized.
      this.types = Sets.of(Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", false, cl),
          Object.class);
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  public String getIdentifier() {
    return "bb39bcab84843b8421f9fae84d52a816a72c6455";
  }

  /**
   * Returning itself lets this bean be handed wherever a Supplier of a bean provider is taken, as
   * the constructors of the other beans here accept.
   */
  public Object get() {
    return this;
  }

  private QuteRecorder.QuteContext doCreate(CreationalContext creationalContext) {
    Map attrs = Collections.emptyMap();
    SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(
        creationalContext, this.params, attrs);
    try {
      return this.createSynthetic(ctx);
    } catch (Exception e) {
      throw new CreationException(
          "Error creating synthetic bean [bb39bcab84843b8421f9fae84d52a816a72c6455]: " + e.toString(),
          e);
    }
  }

  private QuteRecorder.QuteContext createSynthetic(SyntheticCreationalContext sc) {
    // The map is read on every creation, so a Function registered later is still picked up;
    // nothing is cached in this bean.
    Function function = (Function) ArcRecorder.syntheticBeanProviders
        .get("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd");
    if (function != null) {
      // The Function's result is cast unchecked to QuteContext. A result of another type fails
      // here with ClassCastException, which doCreate then wraps as a CreationException.
      return (QuteRecorder.QuteContext) function.apply(sc);
    }
    throw new CreationException(
        "Synthetic bean instance for io.quarkus.qute.runtime.QuteRecorder$QuteContext not initialized yet: io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd");
  }

  public QuteRecorder.QuteContext create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new CreationException(e);
    }
  }

  public QuteRecorder.QuteContext get(CreationalContext creationalContext) {
    QuteRecorder.QuteContext instance = create(creationalContext);
    // If the context already tracks dependents, the instance is tied to the parent context for
    // later destruction; otherwise it is returned without that bookkeeping.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return QuteRecorder.QuteContext.class;
  }

  public Class getImplementationClass() {
    return QuteRecorder.QuteContext.class;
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
    // Any bean reporting the same identifier counts as equal, whatever its class.
    if (obj instanceof InjectableBean) {
      return "bb39bcab84843b8421f9fae84d52a816a72c6455"
          .equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -2040276615;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable leaves unchanged; the RuntimeException
    // return type only lets callers write throw rethrow$(t).
    throw (T) thrown;
  }
}
