/*
 * Tests how start-up treats properties fixed at build that are given other values at run time, as
 * -D properties or environment variables, to a CLI run in its own JVM. A changed value gives a
 * WARN naming the current and the built value while --help still runs. The built value gives
 * nothing, and setting quarkus.configuration.build-time-mismatch-at-runtime to fail stops the
 * start. Two more tests cover quarkus.init-and-exit and the banner.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RuntimeConfigTest {

    @Test
    void warnsOnceOfBuildTimeValuesChangedAtRuntimeAndStillRuns() throws Exception {
        Cli.Result result = Cli.run(Path.of("."), Map.of(),
                List.of("quarkus.package.add-runner-suffix=false", "quarkus.test.type=unit"), "--help");
        assertEquals(0, result.exitCode(), result.err());
        assertTrue(result.out().startsWith("Usage: quarkus"), result.out());
        // split gives one more piece than there are matches, so length - 1 counts the WARNs; two
        // changed properties must still share one warning.
        assertEquals(1, result.err().split("WARN").length - 1, result.err());
        assertTrue(result.err().contains("quarkus.package.add-runner-suffix is 'false' now"), result.err());
        assertTrue(result.err().contains("but was built as 'true'"), result.err());
        assertTrue(result.err().contains("quarkus.test.type is 'unit' now"), result.err());
        assertTrue(result.err().contains("but was built as 'all'"), result.err());

        // QUARKUS_PACKAGE_ADD_RUNNER_SUFFIX is the environment form of
        // quarkus.package.add-runner-suffix, so the warning must also come from that source.
        Cli.Result fromEnvironment = Cli.run(Path.of("."), Map.of("QUARKUS_PACKAGE_ADD_RUNNER_SUFFIX", "false"),
                List.of(), "--help");
        assertTrue(fromEnvironment.err().contains("quarkus.package.add-runner-suffix is 'false' now"),
                fromEnvironment.err());
    }

    @Test
    void theBuildValueAgainIsNotReported() throws Exception {
        Cli.Result result = Cli.run(Path.of("."), Map.of(), List.of("quarkus.package.add-runner-suffix=true"), "--help");
        assertEquals(0, result.exitCode());
        assertEquals("", result.err());
    }

    @Test
    void failStopsTheStartWithTheMessage() throws Exception {
        Cli.Result result = Cli.run(Path.of("."), Map.of(), List.of("quarkus.package.add-runner-suffix=false",
                "quarkus.configuration.build-time-mismatch-at-runtime=fail"), "--help");
        assertNotEquals(0, result.exitCode());
        assertTrue(result.err().contains("quarkus.package.add-runner-suffix is 'false' now"), result.err());
        assertEquals("", result.out());
    }

    @Test
    void initAndExitStopsBeforeTheCommandRuns() throws Exception {
        Cli.Result result = Cli.run(Path.of("."), Map.of(), List.of("quarkus.init-and-exit=true"), "--help");
        assertEquals(0, result.exitCode(), result.err());
        // Exit 0 with nothing on stdout shows that start-up completed but the --help command never
        // ran.
        assertEquals("", result.out());
    }

    @Test
    void theBannerIsPrintedBeforeTheUsageWhenEnabled() throws Exception {
        Cli.Result result = Cli.run(Path.of("."), Map.of(), List.of("quarkus.banner.enabled=true"), "--help");
        assertEquals(0, result.exitCode(), result.err());
        // The banner must come first, and the usage must start on a line of its own after it.
        assertTrue(result.out().startsWith("__  ____  __  _____   ___  __ ____  ______ \n"), result.out());
        assertTrue(result.out().contains("\nUsage: quarkus"), result.out());
    }
}
