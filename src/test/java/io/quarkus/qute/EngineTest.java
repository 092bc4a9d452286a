package io.quarkus.qute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EngineTest {

    record Step(String stepId, long duration) {
    }

    private final Engine engine = Engine.builder().build();

    @Test
    void loopsOverRecordsAndEscapesOnlyWhereAsked() {
        String template = "{#for step in steps}<{step.stepId}:{step.duration}>{/for}";
        Map<String, Object> data = Map.of("steps", List.of(new Step("a<b", 1), new Step("c&d", 2)));
        assertEquals("<a&lt;b:1><c&amp;d:2>", engine.parse(template, true).render(data));
        assertEquals("<a<b:1><c&d:2>", engine.parse(template, false).render(data));
    }

    @Test
    void anExpressionThatResolvesToNothingFailsTheRendering() {
        Template template = engine.parse("{#for step in steps}{step.thread}{/for}", true);
        Map<String, Object> data = Map.of("steps", List.of(new Step("a", 1)));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> template.render(data));
        assertEquals("Expression {step.thread} in template <parsed> resolved to nothing", e.getMessage());
    }
}
