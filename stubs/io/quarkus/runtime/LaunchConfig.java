// Stand-in for Quarkus's LaunchConfig: the quarkus.launch mapping; nothing here reads a member of it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.launch")
public interface LaunchConfig {
}
