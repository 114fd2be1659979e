/*
 * Checks that the BeanMetadataConfiguration on a package-info controls generated names, and that
 * bad settings fail compilation with a single clear error. Each test writes a configuration built
 * by configuration() plus one Customer bean, compiles through JavacRun and inspects the loaded
 * classes or the collected diagnostics.
 */
package hidden.com.github.alex.zuy.boilerplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ConfigurationTest {

    private static final String BEAN = "package shop;\n"
        + "public class Customer {\n"
        + "    public String getFirstName() { return null; }\n"
        + "    public Customer getReferrer() { return null; }\n"
        + "}\n";

    /**
     * generationStyle is spliced in verbatim as the GenerationStyle attribute list, so an empty
     * string gives the annotation with all defaults; both package values are quoted as string
     * literals.
     */
    private static String configuration(String basePackage, String domainPackage, String generationStyle) {
        return "@com.github.zenlatec.zuy.boilerplate.api.annotations.BeanMetadataConfiguration(\n"
            + "    supportClassesConfiguration = @com.github.zenlatec.zuy.boilerplate.api.annotations"
            + ".SupportClassesConfiguration(basePackage = \"" + basePackage + "\"),\n"
            + "    generationStyle = @com.github.zenlatec.zuy.boilerplate.api.annotations.GenerationStyle("
            + generationStyle + "),\n"
            + "    domainConfiguration = @com.github.zenlatec.zuy.boilerplate.api.annotations"
            + ".DomainConfiguration(packages = \"" + domainPackage + "\"))\n"
            + "package shop;\n";
    }

    @Test
    void customGenerationStyleNamesGeneratedClassesAndMembers(@TempDir Path root) throws Exception {
        // Every name template is replaced: with beanName Customer, the properties class becomes
        // CustomerFields and the relationships class CustomerPath.
        JavacRun run = JavacRun.compile(root,
            "shop/package-info.java", configuration("shop.metadata", "shop",
                "beanPropertiesClassName = \"${beanName}Fields\", beanRelationshipsClassName = \"${beanName}Path\", "
                    + "beanRelationshipsTerminalMethodName = \"to${targetBeanName}\", "
                    + "beanPropertyConstantName = \"P_${beanPropertyName}\""),
            "shop/Customer.java", BEAN);

        assertTrue(run.succeeded(), run.toString());
        // The constant template uses the raw property name, so firstName becomes P_firstName with
        // no case change.
        assertEquals("firstName", run.loadClass("shop.CustomerFields").getField("P_firstName").get(null));
        Class<?> path = run.loadClass("shop.CustomerPath");
        Object customer = path.getConstructor(run.loadClass("shop.metadata.PropertyChainNode")).newInstance((Object) null);
        Object referrer = path.getMethod("referrer").invoke(customer);
        // The terminal method follows to${targetBeanName}: referrer returns a Customer, so it is
        // toCustomer, and the node path holds just the one segment.
        Object node = path.getMethod("toCustomer").invoke(referrer);
        assertEquals("referrer", node.getClass().getMethod("getPath").invoke(node));
    }

    /**
     * '' is an empty string in CsvSource, and '|' separates columns so commas in annotation text
     * stay inside one value. Rows cover an empty and a digit-leading base package, a domain
     * package with no sources, and an unclosed ${ in a name template.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "''              | shop         | ''                                         | not a valid package name: ''",
        "1bad.pkg        | shop         | ''                                         | "
            + "not a valid package name: '1bad.pkg'",
        "shop.metadata   | shop.missing | ''                                         | not found: shop.missing",
        "shop.metadata   | shop         | 'beanPropertiesClassName = \"${beanName\"' | Syntax error in template"
    })
    void invalidConfigurationIsOneErrorOnTheAnnotatedPackage(String basePackage, String domainPackage,
        String generationStyle, String message, @TempDir Path root) throws Exception {
        JavacRun run = JavacRun.compile(root,
            "shop/package-info.java", configuration(basePackage, domainPackage, generationStyle),
            "shop/Customer.java", BEAN);

        // Each bad setting must yield exactly one error reported against package-info.java, not a
        // cascade of errors on generated or bean sources.
        assertFalse(run.succeeded());
        List<Diagnostic<? extends JavaFileObject>> errors = run.diagnostics(Diagnostic.Kind.ERROR);
        assertEquals(1, errors.size(), run.toString());
        assertTrue(errors.get(0).getMessage(null).contains(message), errors.get(0).getMessage(null));
        assertTrue(errors.get(0).getSource().getName().endsWith("package-info.java"), run.toString());
    }
}
