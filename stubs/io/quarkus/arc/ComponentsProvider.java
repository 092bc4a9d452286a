// Stand-in for ArC's ComponentsProvider: the generated entry point the container loads through ServiceLoader.
package io.quarkus.arc;

public interface ComponentsProvider {

    Components getComponents();
}
