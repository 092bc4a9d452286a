// Stand-in for Qute's EngineBuilder: collects locators, section helpers and namespace resolvers for an Engine.
package io.quarkus.qute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Locators, section helpers and namespace resolvers are plain functions here, where Qute takes
 * TemplateLocator, SectionHelperFactory and NamespaceResolver objects.
 */
public final class EngineBuilder {

    private final List<Function<String, Optional<Engine.Located>>> locators = new ArrayList<>();
    private final Map<String, BiFunction<String, Supplier<String>, String>> sectionHelpers = new HashMap<>();
    private final Map<String, Function<String, Object>> namespaceResolvers = new HashMap<>();

    EngineBuilder() {
    }

    public EngineBuilder addLocator(Function<String, Optional<Engine.Located>> locator) {
        locators.add(locator);
        return this;
    }

    public EngineBuilder addSectionHelper(String name, BiFunction<String, Supplier<String>, String> helper) {
        sectionHelpers.put(name, helper);
        return this;
    }

    public EngineBuilder addNamespaceResolver(String namespace, Function<String, Object> resolver) {
        namespaceResolvers.put(namespace, resolver);
        return this;
    }

    public Engine build() {
        return new Engine(locators, sectionHelpers, namespaceResolvers);
    }
}
