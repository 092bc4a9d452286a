// Stand-in for Qute's Engine: finds, parses, caches and renders templates.
package io.quarkus.qute;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Parses and renders a small subset of Qute's syntax: {#for} is the only built-in section, any
 * other section needs a registered helper, and every error is an IllegalStateException where Qute
 * throws its TemplateException.
 */
public final class Engine {

    public record Located(String content, boolean escape) {}

    private sealed interface Node permits Text, Expr, For, Section {}

    private record Text(String text) implements Node {}

    private record Expr(String text, String namespace, String[] path) implements Node {}

    private record For(String var, Expr iterable, List<Node> body) implements Node {}

    private record Section(String name, String params, List<Node> body) implements Node {}

    /** Loop variables of the enclosing {#for} sections, innermost first. */
    private record Scope(String name, Object value, Scope parent) {}

    private final List<Function<String, Optional<Located>>> locators;
    private final Map<String, BiFunction<String, Supplier<String>, String>> sectionHelpers;
    private final Map<String, Function<String, Object>> namespaceResolvers;
    private final Map<String, Template> templates = new ConcurrentHashMap<>();

    Engine(List<Function<String, Optional<Located>>> locators,
            Map<String, BiFunction<String, Supplier<String>, String>> sectionHelpers,
            Map<String, Function<String, Object>> namespaceResolvers) {
        this.locators = List.copyOf(locators);
        this.sectionHelpers = Map.copyOf(sectionHelpers);
        this.namespaceResolvers = Map.copyOf(namespaceResolvers);
    }

    public static EngineBuilder builder() {
        return new EngineBuilder();
    }

    public Template getTemplate(String id) {
        Template cached = templates.get(id);
        if (cached != null) {
            return cached;
        }
        for (Function<String, Optional<Located>> locator : locators) {
            Optional<Located> found = locator.apply(id);
            if (found.isPresent()) {
                Template template = parse(id, found.get().content(), found.get().escape());
                templates.put(id, template);
                return template;
            }
        }
        return null;
    }

    public Template parse(String content, boolean escape) {
        return parse(null, content, escape);
    }

    public void clearTemplates() {
        templates.clear();
    }

    // ---- parsing ----

    private Template parse(String id, String content, boolean escape) {
        String where = id == null ? "<parsed>" : id;
        Deque<String> open = new ArrayDeque<>();
        Deque<List<Node>> bodies = new ArrayDeque<>();
        List<Node> root = new ArrayList<>();
        bodies.push(root);
        int pos = 0;
        while (pos < content.length()) {
            int start = nextTag(content, pos);
            if (start < 0) {
                bodies.peek().add(new Text(content.substring(pos)));
                break;
            }
            if (start > pos) {
                bodies.peek().add(new Text(content.substring(pos, start)));
            }
            int end = content.indexOf('}', start);
            if (end < 0) {
                String snippet = content.substring(start, Math.min(start + 20, content.length()));
                throw error(where, "Tag '" + snippet + "'", "is unterminated (no closing '}')");
            }
            String tag = content.substring(start + 1, end).trim();
            pos = end + 1;
            if (tag.startsWith("#")) {
                String[] nameAndParams = tag.substring(1).split("\\s+", 2);
                String name = nameAndParams[0];
                String params = nameAndParams.length > 1 ? nameAndParams[1].trim() : "";
                List<Node> body = new ArrayList<>();
                if (name.equals("for")) {
                    String[] parts = params.split("\\s+");
                    if (parts.length != 3 || !parts[1].equals("in")) {
                        throw error(where, "Section {#for " + params + "}", "is invalid, expected {#for item in expr}");
                    }
                    bodies.peek().add(new For(parts[0], expression(parts[2]), body));
                } else if (sectionHelpers.containsKey(name)) {
                    bodies.peek().add(new Section(name, params, body));
                } else {
                    throw error(where, "Section {#" + name + "}", "is an unknown section");
                }
                open.push(name);
                bodies.push(body);
            } else if (tag.startsWith("/")) {
                String name = tag.substring(1).trim();
                if (open.isEmpty()) {
                    throw error(where, "{/" + name + "}", "has no opening {#" + name + "}");
                }
                if (!open.peek().equals(name)) {
                    throw error(where, "{/" + name + "}", "does not close {#" + open.peek() + "}");
                }
                open.pop();
                bodies.pop();
            } else {
                bodies.peek().add(expression(tag));
            }
        }
        if (!open.isEmpty()) {
            throw error(where, "Section {#" + open.peek() + "}", "is never closed");
        }
        return new Parsed(this, id, root, escape);
    }

    /** Index of the next '{' that starts a tag, or -1. */
    private static int nextTag(String content, int from) {
        for (int i = content.indexOf('{', from); i >= 0; i = content.indexOf('{', i + 1)) {
            if (i + 1 < content.length()) {
                char c = content.charAt(i + 1);
                // A '{' followed by '!' or '@' stays plain text here, while Qute reads {! !}
                // comments and {@ } parameter declarations.
                if (Character.isLetter(c) || c == '_' || c == '#' || c == '/') {
                    return i;
                }
            }
        }
        return -1;
    }

    private static Expr expression(String text) {
        int colon = text.indexOf(':');
        if (colon >= 0) {
            // A namespace gets everything after the colon as one name, so {ns:a.b} passes "a.b" to
            // the resolver, where Qute resolves a and then b on it.
            return new Expr(text, text.substring(0, colon), new String[] { text.substring(colon + 1) });
        }
        // Expressions are only dotted names: Qute's method calls with arguments, brackets and
        // operators are not parsed, so such text ends up in a path segment that resolves to
        // nothing and throws.
        return new Expr(text, null, text.split("\\."));
    }

    // ---- rendering ----

    private record Parsed(Engine engine, String id, List<Node> nodes, boolean escape) implements Template {

        @Override
        public String render(Object data) {
            StringBuilder out = new StringBuilder();
            engine.render(this, nodes, data, null, out);
            return out.toString();
        }

        String where() {
            return id == null ? "<parsed>" : id;
        }
    }

    private void render(Parsed template, List<Node> nodes, Object data, Scope scope, StringBuilder out) {
        for (Node node : nodes) {
            if (node instanceof Text text) {
                out.append(text.text());
            } else if (node instanceof Expr expr) {
                String value = String.valueOf(evaluate(template, expr, data, scope));
                out.append(template.escape() ? escapeHtml(value) : value);
            } else if (node instanceof For loop) {
                Object iterable = evaluate(template, loop.iterable(), data, scope);
                List<Object> items = new ArrayList<>();
                // Only an Iterable or an array can be looped here; Qute's {#for} also takes an
                // Integer, a Map, a Stream or an Iterator, which throw here.
                if (iterable instanceof Iterable<?> iterableItems) {
                    iterableItems.forEach(items::add);
                } else if (iterable.getClass().isArray()) {
                    for (int i = 0; i < Array.getLength(iterable); i++) {
                        items.add(Array.get(iterable, i));
                    }
                } else {
                    throw error(template.where(), "Expression {" + loop.iterable().text() + "}",
                            "is not iterable (" + iterable.getClass().getName() + ")");
                }
                for (Object item : items) {
                    render(template, loop.body(), data, new Scope(loop.var(), item, scope), out);
                }
            } else if (node instanceof Section section) {
                Supplier<String> block = () -> {
                    StringBuilder inner = new StringBuilder();
                    render(template, section.body(), data, scope, inner);
                    return inner.toString();
                };
                out.append(sectionHelpers.get(section.name()).apply(section.params(), block));
            }
        }
    }

    /** Resolves an expression; never returns null (throws instead). */
    private Object evaluate(Parsed template, Expr expr, Object data, Scope scope) {
        Object value;
        try {
            if (expr.namespace() != null) {
                Function<String, Object> resolver = namespaceResolvers.get(expr.namespace());
                value = resolver == null ? null : resolver.apply(expr.path()[0]);
            } else {
                value = lookup(expr.path()[0], data, scope);
                for (int i = 1; i < expr.path().length && value != null; i++) {
                    value = property(value, expr.path()[i]);
                }
            }
        } catch (ReflectiveOperationException e) {
            Throwable cause = e instanceof InvocationTargetException ite ? ite.getCause() : e;
            throw new IllegalStateException("Expression {" + expr.text() + "} in template " + template.where()
                    + " failed: " + cause, cause);
        }
        // An unresolved expression always throws here, with no lenient mode like Qute's non-strict
        // rendering that writes a placeholder instead.
        if (value == null) {
            throw error(template.where(), "Expression {" + expr.text() + "}", "resolved to nothing");
        }
        return value;
    }

    private static Object lookup(String name, Object data, Scope scope) throws ReflectiveOperationException {
        for (Scope s = scope; s != null; s = s.parent()) {
            if (s.name().equals(name)) {
                return s.value();
            }
        }
        return data == null ? null : property(data, name);
    }

    /** A Map key, a public no-arg method, a getter, or a public field; null when none. */
    private static Object property(Object base, String name) throws ReflectiveOperationException {
        // A Map resolves a name only as a key, so {map.size} looks up the key "size", whereas Qute
        // also offers size, keys, values and isEmpty on maps.
        if (base instanceof Map<?, ?> map) {
            return map.get(name);
        }
        if (name.isEmpty()) {
            return null;
        }
        String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String candidate : new String[] { name, "get" + capitalized, "is" + capitalized }) {
            Method method = accessibleMethod(base.getClass(), candidate);
            if (method != null) {
                return method.invoke(base);
            }
        }
        try {
            Field field = base.getClass().getField(name);
            return field.trySetAccessible() ? field.get(base) : null;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** The public no-arg method, reached through a public supertype when the class itself is closed to us. */
    private static Method accessibleMethod(Class<?> type, String name) {
        Method method;
        try {
            method = type.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
        if (method.trySetAccessible()) {
            return method;
        }
        List<Class<?>> supertypes = new ArrayList<>(List.of(type.getInterfaces()));
        if (type.getSuperclass() != null) {
            supertypes.add(type.getSuperclass());
        }
        for (Class<?> supertype : supertypes) {
            Method found = accessibleMethod(supertype, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static IllegalStateException error(String where, String subject, String problem) {
        return new IllegalStateException(subject + " in template " + where + " " + problem);
    }

    private static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
