// Stand-in for ArC's Components: the beans and observers a ComponentsProvider hands to the container.
package io.quarkus.arc;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class Components {

    private final Collection<InjectableBean<?>> beans;
    private final Collection<InjectableObserverMethod<?>> observers;
    private final Supplier<Collection<Runnable>> afterBeanDiscovery;

    public Components(Collection<InjectableBean<?>> beans, Collection<InjectableObserverMethod<?>> observers,
            Collection<Object> bytecodeTransformerSuppliers, Set<String> removedBeans,
            Map<String, Object> annotationsTransformers, Supplier<Collection<Runnable>> afterBeanDiscovery,
            Map<String, Set<String>> defaultQualifierRecords, Set<String> qualifiers) {
        // Only three arguments are kept; ArC's Components also keeps the others, such as the
        // removed beans and qualifiers.
        this.beans = beans;
        this.observers = observers;
        this.afterBeanDiscovery = afterBeanDiscovery;
    }

    public Collection<InjectableBean<?>> getBeans() {
        return beans;
    }

    public Collection<InjectableObserverMethod<?>> getObservers() {
        return observers;
    }

    public Supplier<Collection<Runnable>> getAfterBeanDiscovery() {
        return afterBeanDiscovery;
    }
}
