// Stand-in for Quarkus's MessageBundles: serves the message templates and a namespace per message bundle.
package io.quarkus.qute.i18n;

import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.qute.runtime.MessageBundleRecorder.BundleContext;

import java.util.Optional;

public class MessageBundles {

    void setupMessageTemplates(EngineBuilder builder, BundleContext context) {
        builder.addLocator(id -> Optional.ofNullable(context.messageTemplates().get(id))
                .map(content -> new Engine.Located(content, false)));
    }

    /** {bundle:key} gives the message template stored as bundle_key. */
    void setupNamespaceResolvers(EngineBuilder builder, BundleContext context) {
        // This gives the raw message text; Quarkus renders the message template.
        context.bundleInterfaces().keySet().forEach(bundle -> builder.addNamespaceResolver(bundle,
                key -> context.messageTemplates().get(bundle + "_" + key)));
    }
}
