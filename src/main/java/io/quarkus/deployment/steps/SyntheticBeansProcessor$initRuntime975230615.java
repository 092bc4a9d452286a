/*
 * Startup task that turns values left in the startup context by earlier steps into functions and
 * registers them as runtime synthetic beans. Each value is read, passed to createFunction and
 * stored under a new key. The results are then read back into a map keyed by bean name, and that
 * map goes to initRuntimeSupplierBeans. It reads the raw command-line arguments and the two event
 * loop values that NettyProcessor stored, so those entries must be in the context before this task
 * runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        ArcRecorder recorder = new ArcRecorder();
        context.putValue("proxykey36",
                recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey38",
                recorder.createFunction((Supplier) context.getValue("proxykey15")));
        context.putValue("proxykey40",
                recorder.createFunction((Supplier) context.getValue("proxykey17")));
        // Unlike the three calls above, the value under proxykey16 is passed without a Supplier
        // cast.
        context.putValue("proxykey41",
                recorder.createFunction(context.getValue("proxykey16")));
        HashMap hashMap = new HashMap();
        Object eventLoop1 = context.getValue("proxykey38");
        // Each map key is the bean name that the function is registered under; the map value is
        // the function stored a few statements earlier.
        hashMap.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", eventLoop1);
        Object eventLoop2 = context.getValue("proxykey40");
        hashMap.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", eventLoop2);
        Object commandLineArguments = context.getValue("proxykey36");
        hashMap.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArguments);
        Object executorService = context.getValue("proxykey41");
        hashMap.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", executorService);
        // All four entries are in the map before this single call registers them.
        recorder.initRuntimeSupplierBeans(hashMap);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
