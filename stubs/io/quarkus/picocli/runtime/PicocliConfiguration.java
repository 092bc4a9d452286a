// Stand-in for Quarkus's PicocliConfiguration: the class name of the top command, when it is configured.
package io.quarkus.picocli.runtime;

import io.smallrye.config.ConfigMapping;

import java.util.Optional;

@ConfigMapping(prefix = "quarkus.picocli")
public interface PicocliConfiguration {

    Optional<String> topCommand();
}
