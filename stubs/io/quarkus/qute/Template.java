// Stand-in for Qute's Template: a parsed template that renders against a data object.
package io.quarkus.qute;

public interface Template {

    String render(Object data);
}
