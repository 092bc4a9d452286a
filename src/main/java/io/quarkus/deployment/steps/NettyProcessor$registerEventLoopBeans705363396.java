/*
 * Startup task that creates two event loop values and stores them under proxykey15 and proxykey17.
 * The runtime synthetic-bean step wraps each one and registers them as two separate EventLoopGroup
 * beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$registerEventLoopBeans705363396 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NettyProcessor.registerEventLoopBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        NettyRecorder recorder = new NettyRecorder();
        // The two calls differ only in their argument, and distinct keys let the later step give
        // each result its own bean name.
        context.putValue("proxykey15",
                recorder.createEventLoop(1));
        context.putValue("proxykey17",
                recorder.createEventLoop(0));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
