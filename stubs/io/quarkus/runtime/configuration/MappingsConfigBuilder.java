// Stand-in for Quarkus's MappingsConfigBuilder: registers config mappings by class name.
package io.quarkus.runtime.configuration;

import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Loads the class uninitialized; an unknown name throws IllegalStateException.
 */
public abstract class MappingsConfigBuilder {

    protected static void addMapping(SmallRyeConfigBuilder builder, String mappingClass, String prefix) {
        try {
            builder.withMapping(Class.forName(mappingClass, false, MappingsConfigBuilder.class.getClassLoader()), prefix);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Config mapping " + mappingClass + " not found", e);
        }
    }
}
