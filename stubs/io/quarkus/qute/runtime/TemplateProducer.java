// Stand-in for Quarkus's TemplateProducer: a Template for an injection point, named by its field.
package io.quarkus.qute.runtime;

import io.quarkus.qute.Engine;
import io.quarkus.qute.Template;

import jakarta.enterprise.inject.spi.InjectionPoint;

public class TemplateProducer {

    private final Engine engine;

    /** Variants and content types are the engine's locator's business here. */
    public TemplateProducer(Engine engine, QuteRecorder.QuteContext context, ContentTypes contentTypes) {
        this.engine = engine;
    }

    public Template getDefaultTemplate(InjectionPoint injectionPoint) {
        return getTemplate(injectionPoint);
    }

    public Template getTemplate(InjectionPoint injectionPoint) {
        if (injectionPoint == null) {
            throw new IllegalStateException("A Template is produced for an injection point, and this lookup has none");
        }
        // Only the member name counts here; Quarkus also honours @Location.
        String id = injectionPoint.getMember().getName();
        Template template = engine.getTemplate(id);
        if (template == null) {
            throw new IllegalStateException("No template found for " + id);
        }
        return template;
    }
}
