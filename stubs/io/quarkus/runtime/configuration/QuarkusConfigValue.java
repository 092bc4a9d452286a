// Stand-in for Quarkus's QuarkusConfigValue: the recorded form of a config value as the build saw it.
package io.quarkus.runtime.configuration;

import io.quarkus.runtime.ObjectSubstitution;
import io.smallrye.config.ConfigValue;

/**
 * The setters fill the recorded fields, and Substitution copies all seven into a SmallRye
 * ConfigValue; any field never set stays null or zero.
 */
public class QuarkusConfigValue {

    private String name;
    private String value;
    private String rawValue;
    private String configSourceName;
    private int configSourceOrdinal;
    private int configSourcePosition;
    private int lineNumber;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public void setConfigSourceName(String configSourceName) {
        this.configSourceName = configSourceName;
    }

    public void setConfigSourceOrdinal(int configSourceOrdinal) {
        this.configSourceOrdinal = configSourceOrdinal;
    }

    public void setConfigSourcePosition(int configSourcePosition) {
        this.configSourcePosition = configSourcePosition;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public static class Substitution implements ObjectSubstitution<ConfigValue, QuarkusConfigValue> {

        @Override
        public ConfigValue deserialize(QuarkusConfigValue recorded) {
            return ConfigValue.builder()
                    .withName(recorded.name)
                    .withValue(recorded.value)
                    .withRawValue(recorded.rawValue)
                    .withConfigSourceName(recorded.configSourceName)
                    .withConfigSourceOrdinal(recorded.configSourceOrdinal)
                    .withConfigSourcePosition(recorded.configSourcePosition)
                    .withLineNumber(recorded.lineNumber)
                    .build();
        }
    }
}
