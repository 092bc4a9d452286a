// Stand-in for ArC's Beans: how a bean describes itself.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;

public final class Beans {

    private Beans() {
    }

    public static String toString(InjectableBean<?> bean) {
        return bean.getKind() + " bean [class=" + bean.getBeanClass().getName() + ", id=" + bean.getIdentifier() + "]";
    }
}
