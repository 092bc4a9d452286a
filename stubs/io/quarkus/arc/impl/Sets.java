// Stand-in for ArC's Sets: the set of a bean's types.
package io.quarkus.arc.impl;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Sets {

    private Sets() {
    }

    @SafeVarargs
    public static <E> Set<E> of(E... elements) {
        return new LinkedHashSet<>(List.of(elements));
    }
}
