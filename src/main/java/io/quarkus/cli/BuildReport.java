/*
 * Implements the build-report subcommand. It reads a build metrics JSON file, maps its records
 * array to BuildStepRecord values, renders them with the Qute template named buildReport, and
 * writes build-report.html next to the input file.
 */
package io.quarkus.cli;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.qute.Engine;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.microprofile.config.ConfigProvider;

import picocli.CommandLine;

@CommandLine.Command(name = "build-report", mixinStandardHelpOptions = true,
        description = "Write an HTML report of the build metrics of a Quarkus build (quarkus.debug.dump-build-metrics=true).")
public class BuildReport implements Callable<Integer> {

    /**
     * One build step, filled from JSON objects by matching property names.
     */
    public record BuildStepRecord(String stepId, String thread, String started, long duration) {
    }

    @CommandLine.Parameters(arity = "0..1", paramLabel = "METRICS", defaultValue = "target/build-metrics.json",
            description = "The build metrics file (default: ${DEFAULT-VALUE}).")
    Path metrics;

    @CommandLine.Spec
    CommandLine.Model.CommandSpec spec;

    @Override
    public Integer call() throws IOException {
        // A missing or non-regular file prints an error and exits with status 1 before any
        // parsing.
        if (!Files.isRegularFile(metrics)) {
            spec.commandLine().getErr().println("Build metrics file not found: " + metrics);
            return 1;
        }
        // getValue throws if the property is not set, so the command needs this configuration
        // value.
        boolean failOnUnknown = ConfigProvider.getConfig()
                .getValue("quarkus.jackson.fail-on-unknown-properties", Boolean.class);
        ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, failOnUnknown);
        JsonNode root = mapper.readTree(metrics.toFile());
        List<BuildStepRecord> records = mapper.readerForListOf(BuildStepRecord.class).readValue(root.path("records"));
        // path and asLong give 0 when duration is absent.
        String html = Arc.container().instance(Engine.class).getTemplate("buildReport")
                .render(Map.of("duration", root.path("duration").asLong(), "records", records));
        // For target/build-metrics.json this yields the absolute target/build-report.html, whose
        // path is then printed to standard output.
        Path report = metrics.toAbsolutePath().resolveSibling("build-report.html");
        Files.writeString(report, html);
        spec.commandLine().getOut().println(report);
        return 0;
    }
}
