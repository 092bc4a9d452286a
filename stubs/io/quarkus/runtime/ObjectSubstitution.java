// Stand-in for Quarkus's ObjectSubstitution: turns a recorded form back into the object it stands for.
package io.quarkus.runtime;

public interface ObjectSubstitution<F, T> {

    F deserialize(T recorded);
}
