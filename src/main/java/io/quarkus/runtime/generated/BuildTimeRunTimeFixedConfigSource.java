/*
 * Supplies default values recorded during the build as a DefaultsConfigSource named "BuildTime
 * RunTime Fixed". The source gets ordinal Integer.MAX_VALUE, so for these keys it takes precedence
 * over any source with a lower ordinal. The map is static and filled once when the class is
 * initialized, so every instance shares it.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {

    /**
     * An anonymous HashMap subclass filled in an initializer block; keys are full property names,
     * and values are raw strings that consumers convert later.
     */
    final static Map<String, String> properties = new HashMap<>() {
        {
            put("quarkus.analytics.disabled","true");
            put("quarkus.analytics.timeout","3000");
            put("quarkus.application.name","quarkus-cli");
            put("quarkus.application.ui-header","{applicationName} (powered by Quarkus)");
            put("quarkus.application.version","3.4.0");
            put("quarkus.default-locale","en-US");
            put("quarkus.jackson.accept-case-insensitive-enums","false");
            put("quarkus.jackson.fail-on-empty-beans","true");
            put("quarkus.jackson.fail-on-unknown-properties","false");
            put("quarkus.jackson.timezone","UTC");
            put("quarkus.jackson.write-dates-as-timestamps","false");
            put("quarkus.jackson.write-durations-as-timestamps","true");
            put("quarkus.live-reload.connect-timeout","30s");
            put("quarkus.live-reload.instrumentation","false");
            put("quarkus.live-reload.retry-interval","2s");
            put("quarkus.live-reload.retry-max-attempts","10");
            put("quarkus.locales","en-US");
            // The "*" segment is kept literally in the key.
            put("quarkus.log.category.*.min-level","inherit");
            put("quarkus.log.metrics.enabled","false");
            put("quarkus.log.min-level","DEBUG");
            put("quarkus.qute.default-charset","UTF-8");
            put("quarkus.qute.escape-content-types","text/html,text/xml,application/xml,application/xhtml+xml");
            put("quarkus.qute.iteration-metadata-prefix","<alias_>");
            put("quarkus.qute.suffixes","qute.html,qute.txt,html,txt");
            // After Java unescaping the value is the regex ^\..*|.*\/\..*$, which matches paths
            // that start with a dot or contain a segment starting with a dot.
            put("quarkus.qute.template-path-exclude","^\\..*|.*\\/\\..*$");
            put("quarkus.tls.trust-all","false");
        }
    };

    public BuildTimeRunTimeFixedConfigSource() {
        // This ordinal is the highest an int allows.
        super(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
    }
}
