// Stand-in for Quarkus's MissingCacheConfigurator: without a cache, a {#cached} section just renders its content.
package io.quarkus.qute.runtime.cache;

import io.quarkus.qute.EngineBuilder;

public class MissingCacheConfigurator {

    void configureEngine(EngineBuilder builder) {
        builder.addSectionHelper("cached", (params, block) -> block.get());
    }
}
