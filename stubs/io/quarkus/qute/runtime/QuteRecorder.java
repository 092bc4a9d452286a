// Stand-in for Quarkus's QuteRecorder: the templates the build found, for the engine to locate.
package io.quarkus.qute.runtime;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class QuteRecorder {

    /** Value resolvers, tags and global providers are not kept: the engine resolves by reflection. */
    public Supplier<QuteContext> createContext(List<String> resolverClasses, List<String> templatePaths, List<String> tags,
            Map<String, List<String>> variants, List<String> templateGlobalProviderClasses) {
        return () -> new QuteContext(templatePaths, variants);
    }

    public record QuteContext(List<String> templatePaths, Map<String, List<String>> variants) {
    }
}
