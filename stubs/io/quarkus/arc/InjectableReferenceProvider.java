// Stand-in for ArC's InjectableReferenceProvider: gives a reference within a creational context.
package io.quarkus.arc;

import jakarta.enterprise.context.spi.CreationalContext;

public interface InjectableReferenceProvider<T> {

    T get(CreationalContext<T> creationalContext);
}
