/*
 * Hands out a MessageBundleRecorder.BundleContext by applying a Function stored in
 * ArcRecorder.syntheticBeanProviders under a fixed key. get(CreationalContext) runs create, then
 * doCreate, which wraps the caller's context with empty parameter and attribute maps. It passes
 * the result to createSynthetic, which applies the stored Function to that synthetic context.
 * Identity rests on a fixed identifier shared by getIdentifier and equals.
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

public class MessageBundleRecorder_BundleContext_735dd9989678e5fe5f8ee5de34990f5cc831b74b_Synthetic_Bean implements InjectableBean, Supplier {

  /**
   * Types: BundleContext, loaded by its nested binary name through the context class loader
   * without initialization, and Object.
   */
  private final Set types;

  private final Map params;

  public MessageBundleRecorder_BundleContext_735dd9989678e5fe5f8ee5de34990f5cc831b74b_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types = Sets.of(Class.forName("io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext", false, cl),
          Object.class);
      // Empty, so the synthetic context built in doCreate carries no parameters.
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  public String getIdentifier() {
    return "735dd9989678e5fe5f8ee5de34990f5cc831b74b";
  }

  public Object get() {
    return this;
  }

  private MessageBundleRecorder.BundleContext doCreate(CreationalContext creationalContext) {
    Map attrs = Collections.emptyMap();
    SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(
        creationalContext, this.params, attrs);
    try {
      return this.createSynthetic(ctx);
    } catch (Exception e) {
      // A missing provider function arrives here as a CreationException from createSynthetic and
      // is wrapped once more. The caller gets an outer CreationException whose message names the
      // identifier and includes the inner message, with the inner exception as its cause.
      throw new CreationException(
          "Error creating synthetic bean [735dd9989678e5fe5f8ee5de34990f5cc831b74b]: " + e.toString(),
          e);
    }
  }

  private MessageBundleRecorder.BundleContext createSynthetic(SyntheticCreationalContext sc) {
    // The function is looked up on every creation, so each call applies it to a new synthetic
    // context; whatever it returns is cast to BundleContext.
    Function function = (Function) ArcRecorder.syntheticBeanProviders
        .get("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa");
    // A null lookup means nothing was registered under the key yet.
    if (function != null) {
      return (MessageBundleRecorder.BundleContext) function.apply(sc);
    }
    throw new CreationException(
        "Synthetic bean instance for io.quarkus.qute.runtime.MessageBundleRecorder$BundleContext not initialized yet: io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa");
  }

  public MessageBundleRecorder.BundleContext create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // The CreationException from doCreate is a RuntimeException, so it passes through here
      // unchanged; only checked exceptions are wrapped again.
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new CreationException(e);
    }
  }

  public MessageBundleRecorder.BundleContext get(CreationalContext creationalContext) {
    MessageBundleRecorder.BundleContext instance = create(creationalContext);
    // The cast requires a CreationalContextImpl. The parent is updated only when dependent
    // instances exist.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return MessageBundleRecorder.BundleContext.class;
  }

  public Class getImplementationClass() {
    return MessageBundleRecorder.BundleContext.class;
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
    // Equality uses only the identifier string, so any InjectableBean reporting it is equal
    // whatever its class.
    if (obj instanceof InjectableBean) {
      return "735dd9989678e5fe5f8ee5de34990f5cc831b74b"
          .equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -935076970;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure turns the cast into a no-op, so checked throwables escape undeclared; the return
    // type only lets callers write throw.
    throw (T) thrown;
  }
}
