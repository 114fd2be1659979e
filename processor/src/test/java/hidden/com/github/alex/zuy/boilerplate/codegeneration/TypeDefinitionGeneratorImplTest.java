package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hidden.com.github.alex.zuy.boilerplate.JavacRun;
import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;
import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.github.alex.zuy.boilerplate.domain.types.TypeFactory;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.FieldDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableFieldDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableMethodDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableMethodParameterDeclaration;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableTypeDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.MethodDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TypeDefinitionGeneratorImplTest {

    /**
     * An exact type for java.lang.String, shared by every field, parameter and return type here.
     */
    private static final Type<?> STRING = TypeFactory.exactType(new QualifiedName("java.lang", "String"));

    private final TypeDefinitionGenerator generator =
        new TypeDefinitionGeneratorImpl(new TemplateRendererImpl(), new SourceCodeFormatterImpl());

    @Test
    void constantFieldConstructorAndMethodGiveSourceThatCompiles(@TempDir Path root) throws Exception {
        // The value holds double quotes, so compiling and reading it back proves the constant
        // template escapes it into a valid string literal.
        FieldDescription constant = ImmutableFieldDescription.builder()
            .name("GREETING").type(STRING).hasInitialValue(true)
            .addModifiers(Modifier.PUBLIC, Modifier.STATIC, Modifier.FINAL)
            .templateName("stringConstant.ftl").putData("value", "say \"hi\"").build();
        FieldDescription field = ImmutableFieldDescription.builder()
            .name("name").type(STRING).hasInitialValue(false)
            .addModifiers(Modifier.PRIVATE, Modifier.FINAL).templateName("field.ftl").build();
        // No return type marks this as a constructor; its name matches the class and its parameter
        // is assigned to the field of the same name.
        MethodDescription constructor = ImmutableMethodDescription.builder()
            .name("Greeter").addParameters(ImmutableMethodParameterDeclaration.of("name", STRING))
            .addModifiers(Modifier.PUBLIC).templateName("constructor.ftl").build();
        // The field data entry names the field this method returns.
        MethodDescription getter = ImmutableMethodDescription.builder()
            .name("name").returnType(STRING).addModifiers(Modifier.PUBLIC)
            .templateName("fieldReturningMethod.ftl").putData("field", "name").build();

        // The fifth argument is the class's modifiers, after package, simple name, fields and
        // methods.
        TypeDefinition definition = generator.generateType(ImmutableTypeDescription.of("greeting", "Greeter",
            List.of(constant, field), List.of(constructor, getter), Set.of(Modifier.PUBLIC, Modifier.FINAL)));

        assertEquals("greeting", definition.getPackageName());
        assertEquals("Greeter", definition.getSimpleName());
        // Checks the rendered, formatted layout: parameters print with fully qualified types and
        // bodies are indented four spaces per level.
        assertTrue(definition.getSourceCode().contains("\n    public Greeter(java.lang.String name) {\n"
            + "        this.name = name;\n    }\n"), definition.getSourceCode());
        // The path must match package and simple name for javac to accept a public class.
        JavacRun run = JavacRun.compile(root, "greeting/Greeter.java", definition.getSourceCode());
        assertTrue(run.succeeded(), run + definition.getSourceCode());
        Class<?> greeter = run.loadClass("greeting.Greeter");
        assertEquals("say \"hi\"", greeter.getField("GREETING").get(null));
        // Round trip: the constructor stores Ann and the getter returns it.
        assertEquals("Ann", greeter.getMethod("name").invoke(greeter.getConstructor(String.class).newInstance("Ann")));
    }

    @Test
    void missingTemplateIsATypeGenerationException() {
        // missing.ftl names no template the renderer can load.
        FieldDescription field = ImmutableFieldDescription.builder()
            .name("name").type(STRING).hasInitialValue(false).templateName("missing.ftl").build();

        // The template failure is wrapped in TypeGenerationException rather than escaping as a
        // template or I/O error.
        assertThrows(TypeDefinitionGenerator.TypeGenerationException.class, () -> generator.generateType(
            ImmutableTypeDescription.of("p", "A", List.of(field), List.<MethodDescription>of(), Set.<Modifier>of())));
    }
}
