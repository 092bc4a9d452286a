// Stand-in for Quarkus's InitRuntimeConfig: whether the application stops once it is initialised.
package io.quarkus.runtime.init;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "quarkus")
public interface InitRuntimeConfig {

    @WithDefault("false")
    boolean initAndExit();
}
