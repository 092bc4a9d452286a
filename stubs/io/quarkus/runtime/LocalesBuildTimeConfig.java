// Stand-in for Quarkus's LocalesBuildTimeConfig: a config root this build injects and nothing here reads.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus")
public interface LocalesBuildTimeConfig {
}
