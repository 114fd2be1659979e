/*
 * Unit tests for TypeAnalyserImpl against real javac type mirrors: an in-memory Sample class is
 * attributed once, its abstract methods are indexed by name, and each test analyses one method's
 * return type and checks the resulting Type tree, its kinds and its printed form.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import hidden.com.github.alex.zuy.boilerplate.domain.types.ArrayType;
import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.github.alex.zuy.boilerplate.domain.types.TypeInstance;
import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;

import com.sun.source.util.JavacTask;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TypeAnalyserImplTest {

    /**
     * Each return type is one case: nested generics, a nested member type, a two-dimensional
     * array, a primitive, a type variable, void and a wildcard argument.
     */
    private static final String SAMPLE = "import java.util.*;\n"
        + "abstract class Sample<T> {\n"
        + "    abstract Map<String, List<T>> index();\n"
        + "    abstract Map.Entry<String, T> entry();\n"
        + "    abstract String[][] matrix();\n"
        + "    abstract int count();\n"
        + "    abstract T value();\n"
        + "    abstract void nothing();\n"
        + "    abstract List<? extends Number> numbers();\n"
        + "}\n";

    /**
     * Filled once by analyseSample and only read by the tests; Sample's method names are unique,
     * so no entry is overwritten.
     */
    private static final Map<String, ExecutableElement> METHODS = new HashMap<>();

    private static TypeAnalyser analyser;

    @BeforeAll
    static void analyseSample() throws IOException {
        // The anonymous file object serves the source from a string, so nothing is written to
        // disk.
        JavaFileObject source = new SimpleJavaFileObject(URI.create("string:///Sample.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return SAMPLE;
            }
        };
        // -proc:none keeps every annotation processor, this one included, out of the run; the null
        // writer, file manager and listener select javac's defaults.
        JavacTask task = (JavacTask) ToolProvider.getSystemJavaCompiler()
            .getTask(null, null, null, List.of("-proc:none"), null, List.of(source));
        // analyze parses and attributes without generating class files, which is enough to obtain
        // resolved type mirrors.
        task.analyze();
        TypeElement sample = task.getElements().getTypeElement("Sample");
        for (ExecutableElement method : ElementFilter.methodsIn(sample.getEnclosedElements())) {
            METHODS.put(method.getSimpleName().toString(), method);
        }
        analyser = new TypeAnalyserImpl(new ElementsOnlyContext(task.getElements(), task.getTypes()));
    }

    /**
     * An unknown method name makes METHODS.get return null and the call fail with
     * NullPointerException.
     */
    private static Type<?> analyseReturnType(String method) throws UnsupportedTypeException {
        return analyser.analyse(METHODS.get(method).getReturnType());
    }

    @Test
    void declaredTypesWithArgumentsAreInstancesOfAnalysedArguments() throws Exception {
        // A declared type with arguments becomes a TypeInstance whose parameters are analysed in
        // turn and printed with ", " between them.
        TypeInstance index = (TypeInstance) analyseReturnType("index");
        assertEquals("java.util.Map<java.lang.String, java.util.List<T>>", index.toString());
        assertEquals("java.util", index.getName().getPackageName());
        assertEquals(Type.TypeKinds.EXACT_TYPE, index.getParameters().get(0).getKind());
        TypeInstance list = (TypeInstance) index.getParameters().get(1);
        assertEquals(Type.TypeKinds.TYPE_PARAMETER, list.getParameters().get(0).getKind());

        // A member type keeps its enclosing class in the simple name, Map.Entry, while the printed
        // form is fully qualified.
        Type<?> entry = analyseReturnType("entry");
        assertEquals("Map.Entry", entry.getName().getSimpleName());
        assertEquals("java.util.Map.Entry<java.lang.String, T>", entry.toString());
    }

    @Test
    void arraysPrimitivesTypeVariablesAndVoidHaveTheirOwnKinds() throws Exception {
        // String[][] is an array of arrays: two ArrayType levels wrapping the exact String type.
        ArrayType matrix = (ArrayType) analyseReturnType("matrix");
        assertEquals("java.lang.String[][]", matrix.toString());
        assertEquals(Type.TypeKinds.ARRAY_TYPE, matrix.getElementType().getKind());
        assertEquals(Type.TypeKinds.EXACT_TYPE, ((ArrayType) matrix.getElementType()).getElementType().getKind());

        // Primitives count as exact types and print by keyword.
        assertEquals(Type.TypeKinds.EXACT_TYPE, analyseReturnType("count").getKind());
        assertEquals("int", analyseReturnType("count").toString());
        assertEquals(Type.TypeKinds.TYPE_PARAMETER, analyseReturnType("value").getKind());
        assertEquals("T", analyseReturnType("value").toString());
        assertEquals(Type.TypeKinds.VOID_TYPE, analyseReturnType("nothing").getKind());
    }

    @Test
    void wildcardArgumentIsRejected() {
        UnsupportedTypeException exception = assertThrows(UnsupportedTypeException.class,
            () -> analyseReturnType("numbers"));
        // The message prints only the offending wildcard argument, not the whole List type.
        assertEquals("Unsupported type: ? extends java.lang.Number", exception.getMessage());
    }

    /**
     * Test stand-in: the type analyser reads only the element and type utilities.
     */
    private static final class ElementsOnlyContext implements ProcessorContext {
        private final Elements elements;
        private final Types types;

        ElementsOnlyContext(Elements elements, Types types) {
            this.elements = elements;
            this.types = types;
        }

        @Override
        public Elements getElementUtils() {
            return elements;
        }

        @Override
        public Types getTypeUtils() {
            return types;
        }

        @Override
        public Filer getFiler() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Locale getLocale() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Messager getMessager() {
            throw new UnsupportedOperationException();
        }
    }
}
