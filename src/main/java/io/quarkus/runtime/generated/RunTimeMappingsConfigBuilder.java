/*
 * Registers three configuration mapping interfaces, named by class-name string, with their
 * property prefixes on the given builder, and returns the same builder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.MappingsConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

public final class RunTimeMappingsConfigBuilder extends MappingsConfigBuilder implements ConfigBuilder {

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        addMapping(builder, "io.quarkus.runtime.BuilderConfig", "quarkus.builder");
        // This mapping uses the bare "quarkus" root, while the other two use sub-prefixes.
        addMapping(builder, "io.quarkus.runtime.ConfigConfig", "quarkus");
        addMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        return builder;
    }
}
