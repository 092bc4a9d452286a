// Stand-in for Quarkus's BannerRuntimeConfig: whether the banner is shown.
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "quarkus.banner")
public interface BannerRuntimeConfig {

    @WithDefault("true")
    boolean enabled();
}
