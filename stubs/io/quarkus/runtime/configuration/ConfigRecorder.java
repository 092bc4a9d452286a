// Stand-in for Quarkus's ConfigRecorder: reports build-time values that the running config overrides.
package io.quarkus.runtime.configuration;

import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig.BuildTimeMismatchAtRuntime;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

/**
 * A build-time value is reported only when its running value is non-null, comes from a
 * higher-ordinal source and differs; the reports join into one message that fails or is logged.
 */
public class ConfigRecorder {

    private final ConfigurationRuntimeConfig configuration;

    public ConfigRecorder(ConfigurationRuntimeConfig configuration) {
        this.configuration = configuration;
    }

    public void handleConfigChange(Map<String, ConfigValue> buildTimeValues) {
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        List<String> mismatches = new ArrayList<>();
        for (ConfigValue built : buildTimeValues.values()) {
            ConfigValue now = config.getConfigValue(built.getName());
            if (now.getValue() != null && now.getConfigSourceOrdinal() > built.getConfigSourceOrdinal()
                    && !now.getValue().equals(built.getValue())) {
                mismatches.add(" - " + built.getName() + " is '" + now.getValue() + "' now (from "
                        + now.getConfigSourceName() + ") but was built as '" + built.getValue() + "'");
            }
        }
        if (mismatches.isEmpty()) {
            return;
        }
        String message = "Build time properties were changed at runtime; rebuild the application to apply them:\n"
                + String.join("\n", mismatches);
        if (configuration.buildTimeMismatchAtRuntime() == BuildTimeMismatchAtRuntime.fail) {
            throw new IllegalStateException(message);
        }
        Logger.getLogger(ConfigRecorder.class).warn(message);
    }
}
