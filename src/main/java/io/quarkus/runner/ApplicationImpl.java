/*
 * Starts and runs the application. run opens a StartupContext and calls doStart to execute the
 * startup steps in a fixed order. It then fires StartupEvent, runs the QuarkusApplication instance
 * taken from the container, and fires ShutdownEvent afterwards. A startup failure is logged and
 * turned into exit code 1 instead of propagating.
 */
package io.quarkus.runner;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.Arc;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.deployment.steps.InitializationTaskProcessor$startApplicationInitializer180820092;
import io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport1959914842;
import io.quarkus.deployment.steps.MessageBundleProcessor$initBundleContext87446725;
import io.quarkus.deployment.steps.NettyProcessor$registerEventLoopBeans705363396;
import io.quarkus.deployment.steps.QuteProcessor$initialize583145651;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.jboss.logging.Logger;

public class ApplicationImpl {

    public int run(Class<? extends QuarkusApplication> application, String... args) throws Exception {
        // The context is closed when run leaves, on every path, including the early return of 1.
        try (StartupContext context = new StartupContext()) {
            try {
                doStart(context, args);
            } catch (Throwable e) {
                String step = context.getCurrentBuildStepName();
                // The step name is appended only when known, giving for example "Failed to start
                // application (with step X)"; when there is none, the message ends after
                // "application".
                Logger.getLogger(ApplicationImpl.class).error("Failed to start application"
                        + (step == null ? "" : " (with step " + step + ")"), e);
                return 1;
            }
            ArcContainer container = Arc.container();
            container.fire(new StartupEvent());
            try {
                // The application's return value becomes the result of run. The finally block
                // fires ShutdownEvent even when the application throws, and it does so before the
                // context closes.
                return container.instance(application).run(args);
            } finally {
                container.fire(new ShutdownEvent());
            }
        }
    }

    void doStart(StartupContext context, String[] args) {
        // Config is created before any step runs, and a shutdown task is registered to release it.
        SmallRyeConfig config = Config.createRunTimeConfig();
        context.addShutdownTask(() -> ConfigProviderResolver.instance().releaseConfig(config));
        // The arguments are stored as a Supplier under a fixed key, so steps can read them from
        // the context.
        context.putValue("io.quarkus.runtime.StartupContext.raw-command-line-args", (Supplier<String[]>) () -> args);
        // static init
        new ArcProcessor$generateResources844392269().deploy(context);
        // These deploy calls, from the one above onward, run strictly in order, static ones before
        // runtime ones. Moving one can let a step read context state that an earlier step has not
        // yet set.
        new JacksonProcessor$jacksonSupport1959914842().deploy(context);
        new MessageBundleProcessor$initBundleContext87446725().deploy(context);
        new QuteProcessor$initialize583145651().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        // runtime init
        new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(context);
        new NettyProcessor$registerEventLoopBeans705363396().deploy(context);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        new BannerProcessor$recordBanner921118789().deploy(context);
        // The banner step's result is read from the context by key. A null banner prints nothing,
        // and print adds no newline.
        String banner = ((Supplier<String>) context.getValue("proxykey20")).get();
        if (banner != null) {
            System.out.print(banner);
        }
        // The initializer step runs last, after the banner is shown.
        new InitializationTaskProcessor$startApplicationInitializer180820092().deploy(context);
    }
}
