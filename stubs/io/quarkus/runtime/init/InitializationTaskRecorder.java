// Stand-in for Quarkus's InitializationTaskRecorder: ends the process after initialisation when asked to.
package io.quarkus.runtime.init;

import io.quarkus.runtime.RuntimeValue;

public class InitializationTaskRecorder {

    private final RuntimeValue<InitRuntimeConfig> config;

    public InitializationTaskRecorder(RuntimeValue<InitRuntimeConfig> config) {
        this.config = config;
    }

    public void exitIfNeeded() {
        if (config.getValue().initAndExit()) {
            // Exits the JVM at once here, unlike Quarkus, which stops further startup steps and
            // shuts down gracefully.
            System.exit(0);
        }
    }
}
