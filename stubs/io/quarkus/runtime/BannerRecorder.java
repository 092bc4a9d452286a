// Stand-in for Quarkus's BannerRecorder: supplies the banner when it is enabled.
package io.quarkus.runtime;

import java.util.function.Supplier;

public class BannerRecorder {

    private final RuntimeValue<BannerRuntimeConfig> config;

    public BannerRecorder(RuntimeValue<BannerRuntimeConfig> config) {
        this.config = config;
    }

    public Supplier<String> provideBannerSupplier(String banner) {
        return () -> config.getValue().enabled() ? banner : null;
    }
}
