// Stand-in for ArC's InjectableBean: a bean the container looks up by its types.
package io.quarkus.arc;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.Set;

public interface InjectableBean<T> extends Contextual<T>, InjectableReferenceProvider<T> {

    /**
     * Lacks ArC's other bean kinds, such as producer fields and interceptors.
     */
    enum Kind {
        CLASS,
        PRODUCER_METHOD,
        SYNTHETIC
    }

    String getIdentifier();

    Set<Type> getTypes();

    Class<?> getBeanClass();

    default Kind getKind() {
        return Kind.CLASS;
    }

    default boolean isSuppressed() {
        return false;
    }

    @Override
    default void destroy(T instance, CreationalContext<T> creationalContext) {
        creationalContext.release();
    }
}
