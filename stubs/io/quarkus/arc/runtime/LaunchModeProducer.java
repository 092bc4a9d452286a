// Stand-in for Quarkus's LaunchModeProducer: the launch mode as a bean; the packaged jar always runs in normal mode.
package io.quarkus.arc.runtime;

import io.quarkus.runtime.LaunchMode;

public class LaunchModeProducer {

    public LaunchMode mode() {
        // Quarkus returns LaunchMode.current() instead.
        return LaunchMode.NORMAL;
    }
}
