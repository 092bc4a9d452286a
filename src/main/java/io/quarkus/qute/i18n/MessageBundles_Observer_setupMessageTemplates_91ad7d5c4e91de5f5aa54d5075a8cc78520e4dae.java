/*
 * Delivers EngineBuilder events to MessageBundles.setupMessageTemplates. For each event, notify
 * takes the MessageBundles bean and opens a fresh context for it. It obtains an instance and
 * resolves the bundle context under a child of that context. It then calls the method with the
 * event and the bundle context, and finally destroys the instance with the same context.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.qute.runtime.MessageBundleRecorder;

import jakarta.enterprise.context.spi.Contextual;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MessageBundles_Observer_setupMessageTemplates_91ad7d5c4e91de5f5aa54d5075a8cc78520e4dae
    implements InjectableObserverMethod {
  /**
   * Yields the MessageBundles bean, cast in notify both to a reference provider for getting the
   * instance and to InjectableBean for destroying it.
   */
  private final Supplier declaringProviderSupplier;

  /**
   * Yields the provider of MessageBundleRecorder.BundleContext, resolved anew on each event.
   */
  private final Supplier bundleContextProviderSupplier;

  public MessageBundles_Observer_setupMessageTemplates_91ad7d5c4e91de5f5aa54d5075a8cc78520e4dae(
      Supplier declaringProviderSupplier, Supplier bundleContextProviderSupplier) {
    this.declaringProviderSupplier = declaringProviderSupplier;
    this.bundleContextProviderSupplier = bundleContextProviderSupplier;
  }

  public Type getObservedType() {
    return EngineBuilder.class;
  }

  public void notify(Object event) {
    try {
      Object instance_ = declaringProviderSupplier.get();
      // A new context per event keeps the instance and its bundle context separate from every
      // other delivery.
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)instance_);
      Object instanceHandle_ = ((InjectableReferenceProvider)instance_).get(creationalContextImpl);
      InjectableReferenceProvider bundleContextProvider = (InjectableReferenceProvider)bundleContextProviderSupplier.get();
      // The bundle context is resolved under a child of the context that destroy receives after
      // the call.
      Object bundleContext = bundleContextProvider.get(CreationalContextImpl.child(bundleContextProvider, creationalContextImpl));
      ((MessageBundles)instanceHandle_).setupMessageTemplates((EngineBuilder)event, (MessageBundleRecorder.BundleContext)bundleContext);
      ((InjectableBean)instance_).destroy(instanceHandle_, creationalContextImpl);
    } catch (Throwable throwable_) {
      // If setupMessageTemplates throws, control jumps here before destroy runs, and the throwable
      // leaves notify unchanged, checked ones included.
      throw rethrow$(throwable_);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
