// Stand-in for ArC's CreationalContextImpl: keeps the dependent instances created with an instance, to destroy them with it.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.ArrayList;
import java.util.List;

public class CreationalContextImpl<T> implements CreationalContext<T> {

    private record Dependent<I>(InjectableBean<I> bean, I instance, CreationalContext<I> context) {

        void destroy() {
            bean.destroy(instance, context);
        }
    }

    private final CreationalContextImpl<?> parent;
    private final List<Dependent<?>> dependents = new ArrayList<>();

    /** The contextual is taken as the generated beans pass it; one context serves any bean here. */
    public CreationalContextImpl(Contextual<T> contextual) {
        this.parent = null;
    }

    private CreationalContextImpl(CreationalContextImpl<?> parent) {
        this.parent = parent;
    }

    public static <C> CreationalContextImpl<C> child(InjectableReferenceProvider<?> provider,
            CreationalContext<?> parent) {
        return new CreationalContextImpl<>((CreationalContextImpl<?>) parent);
    }

    public static <I> void addDependencyToParent(InjectableBean<I> bean, I instance, CreationalContext<I> context) {
        CreationalContextImpl<?> parent = ((CreationalContextImpl<I>) context).parent;
        if (parent != null) {
            parent.dependents.add(new Dependent<>(bean, instance, context));
        }
    }

    public boolean hasDependentInstances() {
        return !dependents.isEmpty();
    }

    @Override
    public void push(T incompleteInstance) {
        // Instances here are created whole before they are handed on, so none is ever incomplete.
    }

    @Override
    public void release() {
        dependents.forEach(Dependent::destroy);
        dependents.clear();
    }
}
