package io.quarkus.arc.setup;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

// The actions to run once the container has discovered its beans; this build records none.
public class DefaultComponentsProviderFunctionClosure implements Supplier {

    /**
     * Returns an immutable empty list, so no actions run.
     */
    public Collection<Runnable> get() {
        return List.of();
    }
}
