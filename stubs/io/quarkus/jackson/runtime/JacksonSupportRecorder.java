// Stand-in for Quarkus's JacksonSupportRecorder: supplies the recorded Jackson settings.
package io.quarkus.jackson.runtime;

import java.util.Optional;
import java.util.function.Supplier;

public class JacksonSupportRecorder {

    public Supplier<JacksonSupport> supplier(Optional<String> configuredNamingStrategy) {
        return () -> new JacksonSupport(configuredNamingStrategy);
    }
}
