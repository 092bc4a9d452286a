// Stand-in for Quarkus's EngineProducer: builds the engine that finds templates under templates/ on the class path.
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class EngineProducer {

    private final QuteRecorder.QuteContext context;
    private final QuteConfig config;
    private final ContentTypes contentTypes;
    private Engine engine;

    /** The runtime config, launch mode and locales are taken as the build wired them; no rule here reads them. */
    public EngineProducer(QuteRecorder.QuteContext context, QuteConfig config, QuteRuntimeConfig runtimeConfig,
            ContentTypes contentTypes, LaunchMode launchMode, LocalesBuildTimeConfig locales) {
        this.context = context;
        this.config = config;
        this.contentTypes = contentTypes;
    }

    /** Builds the engine with the builder's observers, parsing every template now so that a broken one shows. */
    public Engine getEngine() {
        if (engine == null) {
            EngineBuilder builder = Engine.builder().addLocator(this::locate);
            Arc.container().fire(builder);
            engine = builder.build();
            context.templatePaths().forEach(engine::getTemplate);
        }
        return engine;
    }

    void onShutdown(ShutdownEvent event) {
        if (engine != null) {
            engine.clearTemplates();
        }
    }

    /** A template id is a path the build found, a base name with variants, or a path without its suffix. */
    private Optional<Engine.Located> locate(String id) {
        List<String> candidates = new ArrayList<>(context.variants().getOrDefault(id, List.of()));
        candidates.add(id);
        config.suffixes().forEach(suffix -> candidates.add(id + "." + suffix));
        return candidates.stream().filter(context.templatePaths()::contains).findFirst().map(this::read);
    }

    private Engine.Located read(String path) {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("templates/" + path)) {
            if (in == null) {
                throw new IllegalStateException("Template " + path + " is not on the class path under templates/");
            }
            String content = new String(in.readAllBytes(), Charset.forName(config.defaultCharset()));
            return new Engine.Located(content, config.escapeContentTypes().contains(contentTypes.getContentType(path)));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read template " + path, e);
        }
    }
}
