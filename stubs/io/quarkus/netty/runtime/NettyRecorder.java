// Stand-in for Quarkus's NettyRecorder: a Netty NIO event loop group, made on first use.
package io.quarkus.netty.runtime;

import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.util.function.Supplier;

public class NettyRecorder {

    /** nThreads 0 lets Netty choose the number of threads. */
    public Supplier<EventLoopGroup> createEventLoop(int nThreads) {
        return new Supplier<>() {
            private EventLoopGroup group;

            @Override
            public synchronized EventLoopGroup get() {
                if (group == null) {
                    group = new NioEventLoopGroup(nThreads);
                }
                return group;
            }
        };
    }
}
