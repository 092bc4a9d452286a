/*
 * On StartupEvent, notify asks the container for an Engine and discards the returned handle, so
 * that lookup is its only effect.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.qute.Engine;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;

public class EngineProducer_Observer_Synthetic_061e6187f218c3414f8ddecf61c776a335706e06
    implements InjectableObserverMethod {
  public Type getObservedType() {
    return StartupEvent.class;
  }

  public void notify(Object event) {
    Arc.container().instance(Engine.class);
  }
}
