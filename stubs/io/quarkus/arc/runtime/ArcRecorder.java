// Stand-in for Quarkus's ArcRecorder: starts the container and keeps the creation functions of the synthetic beans.
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class ArcRecorder {

    /** The functions that create the synthetic beans' instances, by the key of each bean. */
    public static final Map<String, Function<SyntheticCreationalContext<?>, Object>> syntheticBeanProviders = new ConcurrentHashMap<>();

    /** The container has one context for all beans here, so no context factory is taken and no compatibility mode. */
    public ArcContainer initContainer(ShutdownContext shutdown, RuntimeValue<?> currentContextFactory,
            boolean strictCompatibility) {
        ArcContainer container = Arc.initialize();
        shutdown.addShutdownTask(Arc::shutdown);
        return container;
    }

    public ArcContainer initBeanContainer(ArcContainer container, List<Consumer<ArcContainer>> listeners) {
        listeners.forEach(listener -> listener.accept(container));
        return container;
    }

    public Function<SyntheticCreationalContext<?>, Object> createFunction(Object value) {
        return context -> value instanceof Supplier<?> supplier ? supplier.get() : value;
    }

    public void initStaticSupplierBeans(Map<String, Function<SyntheticCreationalContext<?>, Object>> functions) {
        syntheticBeanProviders.putAll(functions);
    }

    public void initRuntimeSupplierBeans(Map<String, Function<SyntheticCreationalContext<?>, Object>> functions) {
        syntheticBeanProviders.putAll(functions);
    }
}
