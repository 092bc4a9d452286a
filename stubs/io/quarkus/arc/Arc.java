// Stand-in for ArC's Arc: holds the one running container.
package io.quarkus.arc;

import java.util.ServiceLoader;

public final class Arc {

    private static ArcContainer container;

    private Arc() {
    }

    public static ArcContainer initialize() {
        ComponentsProvider provider = ServiceLoader.load(ComponentsProvider.class).findFirst()
                .orElseThrow(() -> new IllegalStateException("No " + ComponentsProvider.class.getName() + " found"));
        // Each call replaces the container here; ArC's initialize returns the existing one.
        container = new ArcContainer(provider.getComponents());
        return container;
    }

    public static ArcContainer container() {
        return container;
    }

    public static void shutdown() {
        if (container != null) {
            container.shutdown();
            container = null;
        }
    }
}
