/*
 * Startup task that gives the runtime init configuration, wrapped in a RuntimeValue, to
 * InitializationTaskRecorder and calls exitIfNeeded. Unlike the other tasks in this set, it stores
 * nothing in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.runtime.init.InitializationTaskRecorder;

public class InitializationTaskProcessor$startApplicationInitializer180820092 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InitializationTaskProcessor.startApplicationInitializer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        InitRuntimeConfig initRuntimeConfig = Config.InitRuntimeConfig;
        RuntimeValue runtimeValue = new RuntimeValue(initRuntimeConfig);
        // The call is made only for its effect; no value from it is kept.
        new InitializationTaskRecorder(runtimeValue)
                .exitIfNeeded();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
