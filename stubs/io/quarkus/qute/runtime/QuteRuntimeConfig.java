// Stand-in for Quarkus's QuteRuntimeConfig: a config root this build injects and nothing here reads.
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.qute")
public interface QuteRuntimeConfig {
}
