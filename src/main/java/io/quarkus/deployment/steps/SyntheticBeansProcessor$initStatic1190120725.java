/*
 * Startup task that wraps the Jackson, message bundle and Qute suppliers stored by earlier steps
 * under proxykey25, proxykey30 and proxykey33 with createFunction, then registers them as static
 * synthetic beans. The three tasks that produce those values must deploy first, because each
 * getValue here expects its entry to be present. Each wrapped function is stored under its own key
 * and then read back into a map from bean name to function.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        ArcRecorder recorder = new ArcRecorder();
        // A stored value that is not a Supplier fails this cast with ClassCastException.
        context.putValue("proxykey37",
                recorder.createFunction((Supplier) context.getValue("proxykey25")));
        context.putValue("proxykey39",
                recorder.createFunction((Supplier) context.getValue("proxykey30")));
        context.putValue("proxykey42",
                recorder.createFunction((Supplier) context.getValue("proxykey33")));
        HashMap hashMap = new HashMap();
        Object quteContext = context.getValue("proxykey42");
        hashMap.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", quteContext);
        Object bundleContext = context.getValue("proxykey39");
        hashMap.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa", bundleContext);
        Object jacksonSupport = context.getValue("proxykey37");
        hashMap.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
        // A single call registers all three beans together.
        recorder.initStaticSupplierBeans(hashMap);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
