// Stand-in for Quarkus's ContentTypes: the content type of a template, by the suffix of its path.
package io.quarkus.qute.runtime;

import java.net.URLConnection;

public class ContentTypes {

    private final QuteConfig config;

    public ContentTypes(QuteConfig config) {
        this.config = config;
    }

    public String getContentType(String templatePath) {
        String suffix = templatePath.substring(templatePath.lastIndexOf('.') + 1);
        String configured = config.contentTypes().get(suffix);
        if (configured != null) {
            return configured;
        }
        String guessed = URLConnection.guessContentTypeFromName(templatePath);
        return guessed != null ? guessed : "application/octet-stream";
    }
}
