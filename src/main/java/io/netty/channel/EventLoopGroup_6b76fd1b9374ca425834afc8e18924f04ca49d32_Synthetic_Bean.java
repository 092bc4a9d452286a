/*
 * Registers one synthetic EventLoopGroup bean whose instances come from a provider function looked
 * up in ArcRecorder.syntheticBeanProviders under a fixed key at creation time. A call to
 * get(CreationalContext) runs create, then doCreate, which wraps the context with empty parameter
 * and attribute maps, then createSynthetic, which applies the registered function. The function
 * must be stored before the first creation, or a CreationException results. Equality rests on the
 * identifier string alone.
 */
package io.netty.channel;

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

public class EventLoopGroup_6b76fd1b9374ca425834afc8e18924f04ca49d32_Synthetic_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Map params;

  public EventLoopGroup_6b76fd1b9374ca425834afc8e18924f04ca49d32_Synthetic_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loads the class through the context class loader without initializing it; a
      // ClassNotFoundException escapes the constructor unwrapped through rethrow$.
      this.types = Sets.of(Class.forName("io.netty.channel.EventLoopGroup", false, cl),
          Object.class);
      this.params = Collections.emptyMap();
    } catch (Throwable t) {
      throw rethrow$(t);
    }
  }

  public String getIdentifier() {
    return "6b76fd1b9374ca425834afc8e18924f04ca49d32";
  }

  /**
   * Hands the bean itself out as a Supplier, so code holding a Supplier of providers receives this
   * object.
   */
  public Object get() {
    return this;
  }

  private EventLoopGroup doCreate(CreationalContext creationalContext) {
    Map attrs = Collections.emptyMap();
    SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(
        creationalContext, this.params, attrs);
    try {
      return this.createSynthetic(ctx);
    } catch (Exception e) {
      // Any failure is wrapped once more with the bean identifier in the message, including the
      // CreationException that createSynthetic throws for a missing function.
      throw new CreationException(
          "Error creating synthetic bean [6b76fd1b9374ca425834afc8e18924f04ca49d32]: " + e.toString(),
          e);
    }
  }

  private EventLoopGroup createSynthetic(SyntheticCreationalContext sc) {
    Function function = (Function) ArcRecorder.syntheticBeanProviders
        .get("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
    // A null lookup means no function has been stored under this key yet.
    if (function != null) {
      return (EventLoopGroup) function.apply(sc);
    }
    throw new CreationException(
        "Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
  }

  public EventLoopGroup create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      throw new CreationException(e);
    }
  }

  public EventLoopGroup get(CreationalContext creationalContext) {
    EventLoopGroup instance = create(creationalContext);
    // The cast requires a CreationalContextImpl; the instance is recorded with the parent context
    // only when that context already holds dependent instances.
    if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return EventLoopGroup.class;
  }

  public Class getImplementationClass() {
    return EventLoopGroup.class;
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
      return "6b76fd1b9374ca425834afc8e18924f04ca49d32"
          .equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  public int hashCode() {
    return -1084774256;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
