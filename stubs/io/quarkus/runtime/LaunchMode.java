// Stand-in for Quarkus's LaunchMode: how the application was started.
package io.quarkus.runtime;

public enum LaunchMode {
    NORMAL
}
