// Stand-in for ArC's SyntheticCreationalContextImpl: the creational context handed to a synthetic bean's function.
package io.quarkus.arc.impl;

import io.quarkus.arc.SyntheticCreationalContext;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Map;

public class SyntheticCreationalContextImpl<T> implements SyntheticCreationalContext<T> {

    private final CreationalContext<T> creationalContext;

    /** No function of this build reads parameters or injected references, so they are not kept. */
    public SyntheticCreationalContextImpl(CreationalContext<T> creationalContext, Map<String, Object> params,
            Map<String, Object> injectedReferences) {
        this.creationalContext = creationalContext;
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
