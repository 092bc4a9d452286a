// Stand-in for Quarkus's ConfigurationRuntimeConfig: what to do when a build-time value changed at run time.
package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "quarkus.configuration")
public interface ConfigurationRuntimeConfig {

    enum BuildTimeMismatchAtRuntime {
        warn,
        fail
    }

    @WithDefault("warn")
    BuildTimeMismatchAtRuntime buildTimeMismatchAtRuntime();
}
