/*
 * Builds the SmallRyeConfig the application runs with and publishes its config mapping roots in
 * static fields. createRunTimeConfig gathers the default sources, two generated sources and seven
 * mapping interfaces, and lets RunTimeMappingsConfigBuilder change the builder. It then builds and
 * registers the config before reading each root from it. The fields stay null until that method
 * has run, and each call replaces them.
 */
package io.quarkus.runtime.generated;

import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

public final class Config {

    /**
     * Volatile, so a root written by the thread that ran createRunTimeConfig is seen by other
     * threads that read it later.
     */
    public static volatile io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;

    public static volatile io.quarkus.runtime.configuration.ConfigurationRuntimeConfig ConfigurationRuntimeConfig;

    public static volatile io.quarkus.runtime.init.InitRuntimeConfig InitRuntimeConfig;

    public static volatile io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;

    public static volatile io.quarkus.qute.runtime.QuteConfig QuteConfig;

    public static volatile io.quarkus.qute.runtime.QuteRuntimeConfig QuteRuntimeConfig;

    public static volatile io.quarkus.picocli.runtime.PicocliConfiguration PicocliConfiguration;

    // Builds the running config, registers it as the one ConfigProvider returns and fills the roots.
    public static SmallRyeConfig createRunTimeConfig() {
        // withValidateUnknown(false) keeps build() from failing on properties under a mapped
        // prefix that no mapping declares.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder()
                .forClassLoader(Config.class.getClassLoader())
                .addDefaultInterceptors()
                .addDefaultSources()
                .withSources(new BuildTimeRunTimeFixedConfigSource(), new RunTimeDefaultsConfigSource())
                .withMapping(io.quarkus.runtime.BannerRuntimeConfig.class)
                .withMapping(io.quarkus.runtime.configuration.ConfigurationRuntimeConfig.class)
                .withMapping(io.quarkus.runtime.init.InitRuntimeConfig.class)
                .withMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class)
                .withMapping(io.quarkus.qute.runtime.QuteConfig.class)
                .withMapping(io.quarkus.qute.runtime.QuteRuntimeConfig.class)
                .withMapping(io.quarkus.picocli.runtime.PicocliConfiguration.class)
                .withValidateUnknown(false);
        // Runs after the mappings are added and before build(), so anything it adds to the builder
        // is part of the built config.
        new RunTimeMappingsConfigBuilder().configBuilder(builder);
        SmallRyeConfig config = builder.build();
        ConfigProviderResolver.instance().registerConfig(config, Config.class.getClassLoader());
        // Each root comes from the built config, so getConfigMapping only works for classes passed
        // to withMapping above.
        BannerRuntimeConfig = config.getConfigMapping(io.quarkus.runtime.BannerRuntimeConfig.class);
        ConfigurationRuntimeConfig = config.getConfigMapping(io.quarkus.runtime.configuration.ConfigurationRuntimeConfig.class);
        InitRuntimeConfig = config.getConfigMapping(io.quarkus.runtime.init.InitRuntimeConfig.class);
        LocalesBuildTimeConfig = config.getConfigMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class);
        QuteConfig = config.getConfigMapping(io.quarkus.qute.runtime.QuteConfig.class);
        QuteRuntimeConfig = config.getConfigMapping(io.quarkus.qute.runtime.QuteRuntimeConfig.class);
        PicocliConfiguration = config.getConfigMapping(io.quarkus.picocli.runtime.PicocliConfiguration.class);
        return config;
    }
}
