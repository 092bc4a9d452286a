// Stand-in for Quarkus's Quarkus: starts the generated application and exits with its code.
package io.quarkus.runtime;

import io.quarkus.runner.ApplicationImpl;

import org.jboss.logging.Logger;

public final class Quarkus {

    private Quarkus() {
    }

    public static void run(Class<? extends QuarkusApplication> application, String... args) {
        int exitCode;
        try {
            exitCode = new ApplicationImpl().run(application, args);
        } catch (Exception e) {
            Logger.getLogger(Quarkus.class).error("Error running Quarkus", e);
            exitCode = 1;
        }
        System.exit(exitCode);
    }
}
