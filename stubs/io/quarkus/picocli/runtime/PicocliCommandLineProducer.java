// Stand-in for Quarkus's PicocliCommandLineProducer: picocli's factory and CommandLine as beans.
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import picocli.CommandLine;

public class PicocliCommandLineProducer {

    /** Creates a class through its bean where the container has one, else with picocli's default factory. */
    public CommandLine.IFactory picocliFactory() {
        return new CommandLine.IFactory() {
            @Override
            public <K> K create(Class<K> type) throws Exception {
                InjectableBean<K> bean = Arc.container().bean(type);
                return bean != null ? Arc.container().create(bean) : CommandLine.defaultFactory().create(type);
            }
        };
    }

    public CommandLine picocliCommandLine(DefaultPicocliCommandLineFactory factory) {
        return factory.create();
    }
}
