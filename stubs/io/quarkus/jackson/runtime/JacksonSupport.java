// Stand-in for Quarkus's JacksonSupport: the Jackson settings recorded at build; this build has no bean of it.
package io.quarkus.jackson.runtime;

import java.util.Optional;

public record JacksonSupport(Optional<String> configuredNamingStrategy) {
}
