// Stand-in for Quarkus's QuteConfig: where templates are found, how they are read and which are escaped.
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMapping;

import java.util.List;
import java.util.Map;

@ConfigMapping(prefix = "quarkus.qute")
public interface QuteConfig {

    List<String> suffixes();

    Map<String, String> contentTypes();

    List<String> escapeContentTypes();

    String defaultCharset();
}
