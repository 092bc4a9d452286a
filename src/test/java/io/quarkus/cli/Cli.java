/*
 * Builds a java command from this JVM's own java binary and class path, adds the -D properties,
 * the Main class and the arguments, and runs it in the given directory with extra environment
 * entries.
 */
package io.quarkus.cli;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runs the command line in a JVM of its own, as a user does, and keeps what it printed. */
final class Cli {

    record Result(int exitCode, String out, String err) {
    }

    private Cli() {
    }

    static Result run(String... args) throws Exception {
        return run(Path.of("."), Map.of(), List.of(), args);
    }

    static Result run(Path directory, Map<String, String> environment, List<String> properties, String... args)
            throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        properties.forEach(property -> command.add("-D" + property));
        command.add(Main.class.getName());
        command.addAll(List.of(args));
        // Both streams go to temporary files rather than pipes, so the child never blocks on a
        // full pipe while waitFor is waiting.
        Path out = Files.createTempFile("cli", ".out");
        Path err = Files.createTempFile("cli", ".err");
        ProcessBuilder builder = new ProcessBuilder(command).directory(directory.toFile())
                .redirectOutput(out.toFile()).redirectError(err.toFile());
        // environment() starts as a copy of this JVM's environment, so these entries add to it or
        // override it.
        builder.environment().putAll(environment);
        int exitCode = builder.start().waitFor();
        return new Result(exitCode, Files.readString(out), Files.readString(err));
    }
}
