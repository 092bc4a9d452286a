// Stand-in for ArC's ArcContainer: looks beans up by type, creates their instances and fires events.
package io.quarkus.arc;

import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.inject.AmbiguousResolutionException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArcContainer {

    private final List<InjectableBean<?>> beans;
    private final List<InjectableObserverMethod<?>> observers;
    private final List<CreationalContextImpl<?>> created = new ArrayList<>();

    ArcContainer(Components components) {
        this.beans = new ArrayList<>(components.getBeans());
        this.observers = new ArrayList<>(components.getObservers());
        components.getAfterBeanDiscovery().get().forEach(Runnable::run);
    }

    public List<InjectableBean<?>> beans(Type type) {
        return beans.stream().filter(bean -> !bean.isSuppressed() && bean.getTypes().contains(type)).toList();
    }

    @SuppressWarnings("unchecked")
    public <T> InjectableBean<T> bean(Class<T> type) {
        List<InjectableBean<?>> found = beans(type);
        if (found.size() > 1) {
            throw new AmbiguousResolutionException("Ambiguous beans for " + type.getName() + ": " + found);
        }
        return found.isEmpty() ? null : (InjectableBean<T>) found.get(0);
    }

    /** Creates an instance of the one bean of the type, or returns null when there is none. */
    public <T> T instance(Class<T> type) {
        // Returns the plain instance, unlike ArC, whose instance method returns an InstanceHandle.
        InjectableBean<T> bean = bean(type);
        return bean == null ? null : create(bean);
    }

    public <T> T create(InjectableBean<T> bean) {
        CreationalContextImpl<T> creationalContext = new CreationalContextImpl<>(bean);
        T instance = bean.get(creationalContext);
        created.add(creationalContext);
        return instance;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void fire(Object event) {
        for (InjectableObserverMethod observer : observers) {
            // Observers of parameterized types are never notified here; ArC also resolves those.
            if (observer.getObservedType() instanceof Class<?> observed && observed.isInstance(event)) {
                observer.notify(event);
            }
        }
    }

    void shutdown() {
        created.forEach(CreationalContextImpl::release);
        created.clear();
    }
}
