// Stand-in for Quarkus's DefaultPicocliCommandLineFactory: the CommandLine of the configured or @TopCommand command.
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.picocli.runtime.annotations.TopCommand;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory {

    private final PicocliConfiguration configuration;
    private final CommandLine.IFactory factory;

    public DefaultPicocliCommandLineFactory(PicocliConfiguration configuration, CommandLine.IFactory factory) {
        this.configuration = configuration;
        this.factory = factory;
    }

    public CommandLine create() {
        return new CommandLine(topCommand(), factory);
    }

    private Class<?> topCommand() {
        // The value is only loaded as a class name; Quarkus first looks for a bean named by it.
        if (configuration.topCommand().isPresent()) {
            String name = configuration.topCommand().get();
            try {
                return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Top command " + name + " not found", e);
            }
        }
        return Arc.container().beans(Object.class).stream().map(InjectableBean::getBeanClass)
                .filter(beanClass -> beanClass.isAnnotationPresent(TopCommand.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @TopCommand bean and no quarkus.picocli.top-command"));
    }
}
