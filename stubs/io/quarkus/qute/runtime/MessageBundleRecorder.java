// Stand-in for Quarkus's MessageBundleRecorder: the message templates and bundles the build found.
package io.quarkus.qute.runtime;

import java.util.Map;
import java.util.function.Supplier;

public class MessageBundleRecorder {

    public Supplier<BundleContext> createContext(Map<String, String> messageTemplates, Map<String, String> bundleInterfaces) {
        return () -> new BundleContext(messageTemplates, bundleInterfaces);
    }

    public record BundleContext(Map<String, String> messageTemplates, Map<String, String> bundleInterfaces) {
    }
}
