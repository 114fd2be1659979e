/*
 * Compiles one bean with a varied set of accessor methods and checks which become property
 * constants, which are silently skipped and which draw a warning. The bean extends a generic base,
 * so inherited getters and substituted type arguments are exercised too.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hidden.com.github.alex.zuy.boilerplate.JavacRun;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BeanClassAnalyserImplTest {

    @Test
    void gettersOfSupportedTypesBecomePropertiesAndOthersAreWarnedOrIgnored(@TempDir Path root) throws Exception {
        JavacRun run = JavacRun.compile(root,
            "beans/package-info.java", "@com.github.zenlatec.zuy.boilerplate.api.annotations.BeanMetadataConfiguration(\n"
                + "    supportClassesConfiguration = @com.github.zenlatec.zuy.boilerplate.api.annotations"
                + ".SupportClassesConfiguration(basePackage = \"beans\"),\n"
                + "    domainConfiguration = @com.github.zenlatec.zuy.boilerplate.api.annotations"
                + ".DomainConfiguration(packages = \"beans\"))\n"
                + "package beans;\n",
            "beans/Base.java", "package beans;\n"
                + "public abstract class Base<V> {\n"
                + "    public V getInherited() { return null; }\n"
                + "}\n",
            "beans/Bean.java", "package beans;\n"
                + "public class Bean<T> extends Base<String> {\n"
                + "    public String getFirstName() { return null; }\n"
                + "    public String getURL() { return null; }\n"
                + "    public boolean isActive() { return false; }\n"
                + "    public Boolean isBoxed() { return null; }\n"
                + "    public int getCount() { return 0; }\n"
                + "    public T getValue() { return null; }\n"
                + "    public String[][] getMatrix() { return null; }\n"
                + "    public java.util.Map<String, java.util.List<T>> getIndex() { return null; }\n"
                + "    public java.util.List<? extends Number> getNumbers() { return null; }\n"
                + "    public static String getShared() { return null; }\n"
                + "    public String getNamed(int index) { return null; }\n"
                + "    protected String getHidden() { return null; }\n"
                + "    public void getNothing() { }\n"
                + "    public String getaway() { return null; }\n"
                + "    public String get() { return null; }\n"
                + "}\n");

        assertTrue(run.succeeded(), run.toString());
        // Sorting the public field names makes the comparison independent of the order fields are
        // generated in.
        List<String> constants = Arrays.stream(run.loadClass("beans.BeanProperties").getFields())
            .map(Field::getName).sorted().collect(Collectors.toList());
        // Included: String, primitive boolean via is, int, type variable, array, nested generic
        // and the inherited getter. Skipped silently: isBoxed (is-prefix on Boolean), the static,
        // parameterised, protected and void getters, getaway and the bare get.
        assertEquals(Arrays.asList("ACTIVE", "COUNT", "FIRST_NAME", "INDEX", "INHERITED", "MATRIX", "URL", "VALUE"),
            constants);
        // getURL keeps its all-capital name: the property is URL rather than uRL, and its constant
        // is URL too.
        assertEquals("URL", run.loadClass("beans.BeanProperties").getField("URL").get(null));
        // The wildcard-typed getNumbers is the only getter reported; the warning names the
        // property in quotes and points at Bean.java.
        List<Diagnostic<? extends JavaFileObject>> warnings = run.diagnostics(Diagnostic.Kind.WARNING);
        assertEquals(1, warnings.size(), run.toString());
        assertTrue(warnings.get(0).getMessage(null).contains("'numbers'"), warnings.get(0).getMessage(null));
        assertTrue(warnings.get(0).getSource().getName().endsWith("Bean.java"), run.toString());
    }
}
