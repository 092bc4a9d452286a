/*
 * Startup task that creates a message bundle context from two empty maps and stores it under
 * proxykey30, which the static synthetic-bean step registers as the BundleContext bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class MessageBundleProcessor$initBundleContext87446725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        MessageBundleRecorder recorder = new MessageBundleRecorder();
        // Both maps start empty and go to createContext unchanged.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        context.putValue("proxykey30", recorder.createContext(
                hashMap,
                hashMap2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
