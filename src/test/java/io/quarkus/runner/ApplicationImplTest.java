/*
 * Starts the application in this JVM through ApplicationImpl.doStart with --version and checks the
 * ArC container it leaves. The factory held by QuarkusCli must create both commands, and every
 * listed bean except Template beans must create a non-null instance.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.cli.BuildReport;
import io.quarkus.cli.QuarkusCli;
import io.quarkus.qute.Template;
import io.quarkus.runtime.StartupContext;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import picocli.CommandLine;

class ApplicationImplTest {

    @Test
    void theStartupStepsLeaveEveryBeanReadyToCreateItsInstance() throws Exception {
        String[] args = { "--version" };
        try (StartupContext context = new StartupContext()) {
            new ApplicationImpl().doStart(context, args);
            ArcContainer container = Arc.container();

            QuarkusCli cli = container.instance(QuarkusCli.class);
            // factory is private, so the test reads it by reflection.
            Field factoryField = QuarkusCli.class.getDeclaredField("factory");
            factoryField.setAccessible(true);
            CommandLine.IFactory factory = (CommandLine.IFactory) factoryField.get(cli);
            assertInstanceOf(QuarkusCli.class, factory.create(QuarkusCli.class));
            assertInstanceOf(BuildReport.class, factory.create(BuildReport.class));

            // The exact number of non-suppressed beans listing Object among their types; adding or
            // removing a bean changes it.
            assertEquals(27, container.beans(Object.class).size());
            for (InjectableBean<?> bean : container.beans(Object.class)) {
                if (bean.getTypes().contains(Template.class)) {
                    continue; // a Template is produced for an injection point, and a lookup has none
                }
                Object instance = container.create(bean);
                assertNotNull(instance, bean.toString());
                // The String[] bean must hold the same arguments that were passed to doStart.
                if (instance instanceof String[] rawArgs) {
                    assertArrayEquals(args, rawArgs);
                } else if (instance instanceof EventLoopGroup group) {
                    // The group is shut down right away, with zero quiet period and zero timeout.
                    group.shutdownGracefully(0, 0, TimeUnit.SECONDS);
                }
            }
        }
    }
}
