// Stand-in for Quarkus's StartupEvent: fired to the observers once the application has started.
package io.quarkus.runtime;

public class StartupEvent {
}
