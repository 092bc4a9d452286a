/*
 * Entry point: starts Quarkus with QuarkusCli as the application, passing the arguments.
 */
package io.quarkus.cli;

import io.quarkus.runtime.Quarkus;

public class Main {

    public static void main(String... args) {
        Quarkus.run(QuarkusCli.class, args);
    }
}
