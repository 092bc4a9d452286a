// Stand-in for ArC's SyntheticCreationalContext: the context a synthetic bean's creation function receives.
package io.quarkus.arc;

import jakarta.enterprise.context.spi.CreationalContext;

public interface SyntheticCreationalContext<T> extends CreationalContext<T> {
}
