// Stand-in for Quarkus's ShutdownContext: where startup steps leave work to do at shutdown.
package io.quarkus.runtime;

public interface ShutdownContext {

    void addShutdownTask(Runnable task);
}
