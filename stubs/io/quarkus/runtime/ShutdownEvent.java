// Stand-in for Quarkus's ShutdownEvent: fired to the observers when the application stops.
package io.quarkus.runtime;

public class ShutdownEvent {
}
