// Stand-in for ArC's InjectableObserverMethod: an observer the container notifies of events of its type.
package io.quarkus.arc;

import java.lang.reflect.Type;

public interface InjectableObserverMethod<T> {

    Type getObservedType();

    void notify(T event);
}
