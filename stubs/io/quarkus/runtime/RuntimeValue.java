// Stand-in for Quarkus's RuntimeValue: a value handed from a startup step to a recorder.
package io.quarkus.runtime;

public class RuntimeValue<T> {

    private final T value;

    public RuntimeValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
