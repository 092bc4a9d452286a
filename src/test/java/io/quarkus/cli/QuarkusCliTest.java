/*
 * Checks the top command's built-in behaviour through a CLI run in its own JVM: usage for no
 * arguments and for --help, the version, and rejection of an unknown option.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class QuarkusCliTest {

    @Test
    void printsTheUsageWithoutArgumentsAndForHelp() throws Exception {
        // The empty array and --help must both give the usage on stdout and nothing on stderr.
        for (String[] args : new String[][] { {}, { "--help" } }) {
            Cli.Result result = Cli.run(args);
            assertEquals(0, result.exitCode(), result.err());
            assertTrue(result.out().startsWith("Usage: quarkus [-hV] [COMMAND]"), result.out());
            assertTrue(result.out().contains("build-report"), result.out());
            assertEquals("", result.err());
        }
    }

    @Test
    void printsTheApplicationVersion() throws Exception {
        Cli.Result result = Cli.run("--version");
        assertEquals(0, result.exitCode(), result.err());
        assertEquals("3.4.0", result.out().strip());
    }

    @Test
    void rejectsAnUnknownOptionWithTheUsageOnStderr() throws Exception {
        Cli.Result result = Cli.run("--no-such-option");
        // 2 is picocli's default exit code for invalid usage, and the usage goes to stderr only.
        assertEquals(2, result.exitCode());
        assertTrue(result.err().startsWith("Unknown option: '--no-such-option'"), result.err());
        assertTrue(result.err().contains("Usage: quarkus"), result.err());
        assertEquals("", result.out());
    }
}
