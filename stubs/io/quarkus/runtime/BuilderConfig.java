// Stand-in for Quarkus's BuilderConfig: the quarkus.builder mapping that BuilderConfig_195694427Impl implements.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

import java.util.Optional;

@ConfigMapping(prefix = "quarkus.builder")
public interface BuilderConfig {

    Optional<String> graphOutput();

    Optional<Boolean> logConflictCause();
}
