// Stand-in for Quarkus's StartupTask: one recorded startup step.
package io.quarkus.runtime;

public interface StartupTask {

    void deploy(StartupContext context);
}
