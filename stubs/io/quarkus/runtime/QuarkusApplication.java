// Stand-in for Quarkus's QuarkusApplication: the application's main logic, run with the arguments.
package io.quarkus.runtime;

public interface QuarkusApplication {

    int run(String... args) throws Exception;
}
