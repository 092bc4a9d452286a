// Stand-in for Quarkus's ConfigConfig: the mapping of the whole quarkus namespace; nothing here reads a member of it.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus")
public interface ConfigConfig {
}
