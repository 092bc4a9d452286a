/*
 * Reads the two optional properties of the builder configuration into a mapping object, using the
 * property prefix already held in the context's shared StringBuilder. Each property name is built
 * by adding a dot when the prefix is non-empty, then the name after the context's naming strategy,
 * and is read through the converter registered for that member. Read or conversion failures are
 * handed to the context instead of being thrown, so a field can stay null. The builder is cut back
 * to its starting length after each property, so the caller gets the prefix back unchanged.
 */
package io.quarkus.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class BuilderConfig_195694427Impl implements ConfigMappingObject, io.quarkus.runtime.BuilderConfig {
    /**
     * Holds the converted value, or stays null when reading failed and the problem was reported.
     */
    private Optional graphOutput;

    private Optional logConflictCause;

    public BuilderConfig_195694427Impl() {
    }

    public BuilderConfig_195694427Impl(final ConfigMappingContext mappingContext) {
        final StringBuilder sb;
        final int restoreIndex;
        sb = mappingContext.getStringBuilder();
        // The builder is shared with the caller, so its starting length is kept to undo each
        // appended name.
        restoreIndex = sb.length();
        // With prefix "p" the name becomes "p.<name>"; with an empty prefix the name stands alone
        // with no leading dot.
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mappingContext.applyNamingStrategy("graphOutput"));
        SmallRyeConfig config = mappingContext.getConfig();
        String propertyName = sb.toString();
        Converter converter = mappingContext.getValueConverter(io.quarkus.runtime.BuilderConfig.class, "graphOutput");
        // Conversion problems are collected by the mapping context instead of failing right away
        try {
            graphOutput = config.getOptionalValue(propertyName, converter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // Without this truncation the second name would be appended after the first one.
        sb.setLength(restoreIndex);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mappingContext.applyNamingStrategy("logConflictCause"));
        config = mappingContext.getConfig();
        propertyName = sb.toString();
        converter = mappingContext.getValueConverter(io.quarkus.runtime.BuilderConfig.class, "logConflictCause");
        try {
            logConflictCause = config.getOptionalValue(propertyName, converter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // Restores the builder so the caller sees the prefix it passed in.
        sb.setLength(restoreIndex);
    }

    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        mappingContext.getStringBuilder();
    }

    /**
     * Returns null, not an empty Optional, if the constructor reported a problem for this
     * property.
     */
    public Optional graphOutput() {
        return graphOutput;
    }

    public Optional logConflictCause() {
        return logConflictCause;
    }
}
