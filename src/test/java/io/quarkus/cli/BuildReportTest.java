/*
 * Runs the build-report command in its own JVM on a metrics JSON and checks the HTML it writes:
 * the totals, the escaped and ordered step rows, the default input under target, and the error for
 * a missing file.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildReportTest {

    /**
     * The first stepId holds <, > and &, so escaping shows in the report; the three records are in
     * id and start order, the order their rows are expected in.
     */
    private static final String METRICS = """
            {"buildTarget": "quarkus-cli", "duration": 1234, "records": [
              {"id": 1, "stepId": "io.quarkus.A#b<T>&c", "thread": "build-7", "started": "10:00:00.100", "duration": 20, "dependents": [2]},
              {"id": 2, "stepId": "io.quarkus.B#run", "thread": "build-2", "started": "10:00:00.130", "duration": 300, "dependents": []},
              {"id": 3, "stepId": "io.quarkus.C#go", "thread": "main", "started": "10:00:00.500", "duration": 5, "dependents": []}]}
            """;

    @Test
    void writesTheReportBesideTheMetricsFile(@TempDir Path dir) throws Exception {
        Path metrics = Files.writeString(dir.resolve("build-metrics.json"), METRICS);
        // No working directory is given, so the report must be placed beside the file named by the
        // argument, not in the current directory.
        Cli.Result result = Cli.run("build-report", metrics.toString());
        assertEquals(0, result.exitCode(), result.err());
        Path report = dir.resolve("build-report.html");
        assertEquals(report.toString(), result.out().strip());
        String html = Files.readString(report);
        assertTrue(html.contains("Total duration: 1234 ms"), html);
        assertTrue(html.contains("Build steps: 3"), html);
        // indexOf gives -1 for an absent row, so the check below holds only if all three rows
        // exist in this order, the first with <T>&c written as &lt;T&gt;&amp;c.
        int first = html.indexOf("<tr><td>io.quarkus.A#b&lt;T&gt;&amp;c</td><td>build-7</td><td>10:00:00.100</td><td>20</td></tr>");
        int second = html.indexOf("<td>io.quarkus.B#run</td><td>build-2</td><td>10:00:00.130</td><td>300</td>");
        int third = html.indexOf("<td>io.quarkus.C#go</td><td>main</td><td>10:00:00.500</td><td>5</td>");
        assertTrue(0 < first && first < second && second < third, html);
    }

    @Test
    void readsTargetBuildMetricsJsonByDefault(@TempDir Path dir) throws Exception {
        Files.createDirectory(dir.resolve("target"));
        Files.writeString(dir.resolve("target/build-metrics.json"), METRICS);
        // With no path argument and dir as the working directory, the command must read
        // target/build-metrics.json relative to dir.
        Cli.Result result = Cli.run(dir, Map.of(), List.of(), "build-report");
        assertEquals(0, result.exitCode(), result.err());
        assertTrue(Files.exists(dir.resolve("target/build-report.html")));
    }

    @Test
    void aMissingMetricsFileIsNamedAndNothingIsWritten(@TempDir Path dir) throws Exception {
        Path metrics = dir.resolve("nope.json");
        Cli.Result result = Cli.run("build-report", metrics.toString());
        assertEquals(1, result.exitCode());
        assertEquals("Build metrics file not found: " + metrics, result.err().strip());
        assertFalse(Files.exists(dir.resolve("build-report.html")));
    }
}
