// Stand-in for ArC's SyntheticCreationalContextImpl: a creational context with the synthetic bean's parameters.
package io.quarkus.arc.impl;

import io.quarkus.arc.SyntheticCreationalContext;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Map;

public class SyntheticCreationalContextImpl<T> implements SyntheticCreationalContext<T> {

    private final CreationalContext<T> creationalContext;
    private final Map<String, Object> params;

    public SyntheticCreationalContextImpl(CreationalContext<T> creationalContext, Map<String, Object> params,
            Map<String, Object> injectedReferences) {
        this.creationalContext = creationalContext;
        this.params = params;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void push(T incompleteInstance) {
        creationalContext.push(incompleteInstance);
    }

    @Override
    public void release() {
        creationalContext.release();
    }
}
