/*
 * Startup task that starts the ArC container and then a bean container built on it, and stores
 * both in the startup context. deploy records the build step name and then runs deploy_0 with an
 * empty parameter array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources844392269 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // The container gets the shutdown context held by the startup context, and the result
            // is stored under proxykey46 so the next statement can read it back.
            context.putValue("proxykey46", recorder.initContainer(
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    null, false));
            // An empty list is passed as initBeanContainer's second argument.
            ArrayList arrayList = new ArrayList();
            context.putValue("proxykey48",
                    recorder.initBeanContainer((ArcContainer) context.getValue("proxykey46"), arrayList));
        } catch (Throwable e) {
            // Failures, checked or not, propagate without being wrapped.
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
