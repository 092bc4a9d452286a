/*
 * Top-level quarkus command with build-report as its one subcommand. run executes a picocli
 * CommandLine built from this object and the factory field, and returns picocli's exit code.
 */
package io.quarkus.cli;

import io.quarkus.picocli.runtime.annotations.TopCommand;
import io.quarkus.runtime.QuarkusApplication;

import java.util.concurrent.Callable;

import org.eclipse.microprofile.config.ConfigProvider;

import picocli.CommandLine;

@TopCommand
@CommandLine.Command(name = "quarkus", mixinStandardHelpOptions = true, versionProvider = QuarkusCli.VersionProvider.class,
        description = "Quarkus command line", subcommands = BuildReport.class)
public class QuarkusCli implements QuarkusApplication, Callable<Integer> {

    CommandLine.IFactory factory;

    @CommandLine.Spec
    CommandLine.Model.CommandSpec spec;

    @Override
    public int run(String... args) {
        return new CommandLine(this, factory).execute(args);
    }

    @Override
    public Integer call() {
        // Invoked when no subcommand is given: prints usage to standard output and exits with 0.
        spec.commandLine().usage(System.out);
        return 0;
    }

    static class VersionProvider implements CommandLine.IVersionProvider {

        @Override
        public String[] getVersion() {
            // The version shown comes from the quarkus.application.version configuration value.
            return new String[] { ConfigProvider.getConfig().getValue("quarkus.application.version", String.class) };
        }
    }
}
