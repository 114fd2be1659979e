/*
 * End-to-end tests that compile small bean packages with the processor and inspect what it
 * generated, both by reflection on the loaded classes and by reading the generated source.
 * SHOP_CONFIGURATION is a package-info that points support classes at shop.metadata and the bean
 * domain at the shop package.
 */
package hidden.com.github.alex.zuy.boilerplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BeanMetadataProcessorTest {

    static final String SHOP_CONFIGURATION = "@com.github.zenlatec.zuy.boilerplate.api.annotations.BeanMetadataConfiguration(\n"
        + "    supportClassesConfiguration = @com.github.zenlatec.zuy.boilerplate.api.annotations"
        + ".SupportClassesConfiguration(basePackage = \"shop.metadata\"),\n"
        + "    domainConfiguration = @com.github.zenlatec.zuy.boilerplate.api.annotations"
        + ".DomainConfiguration(packages = \"shop\"))\n"
        + "package shop;\n";

    @Test
    void generatedClassesCompileAndWalkRelationshipChains(@TempDir Path root) throws Exception {
        JavacRun run = JavacRun.compile(root,
            "shop/package-info.java", SHOP_CONFIGURATION,
            "shop/Order.java", "package shop;\n"
                + "public class Order {\n"
                + "    public Customer getCustomer() { return null; }\n"
                + "    public java.util.List<Customer> getCustomers() { return null; }\n"
                + "    public int getTotal() { return 0; }\n"
                + "}\n",
            "shop/Customer.java", "package shop;\n"
                + "public class Customer {\n"
                + "    public String getFirstName() { return null; }\n"
                + "    public Customer getReferrer() { return null; }\n"
                + "}\n");

        assertTrue(run.succeeded(), run.toString());
        // A constant's name is the property in upper snake case and its value the property name:
        // firstName gives FIRST_NAME = "firstName".
        assertEquals("firstName", run.loadClass("shop.CustomerProperties").getField("FIRST_NAME").get(null));
        assertEquals("customers", run.loadClass("shop.OrderProperties").getField("CUSTOMERS").get(null));
        // A null parent node makes this the root of a chain, so the path starts at the first
        // property called.
        Object order = run.loadClass("shop.OrderRelationships")
            .getConstructor(run.loadClass("shop.metadata.PropertyChainNode")).newInstance((Object) null);
        // Each relationship call adds one segment; endCustomer closes the chain and returns the
        // node whose getPath joins the segments with dots.
        assertEquals("customer.referrer.referrer",
            path(invoke(invoke(invoke(invoke(order, "customer"), "referrer"), "referrer"), "endCustomer")));
        // Only single bean-valued properties get relationship methods: a list of beans and an int
        // are both left out.
        assertThrows(NoSuchMethodException.class, () -> order.getClass().getMethod("customers"));
        assertThrows(NoSuchMethodException.class, () -> order.getClass().getMethod("total"));
        // Pins the generated shape: each relationship method wraps a new PropertyChainNode built
        // from the current node and the property name.
        assertTrue(run.generatedSource("shop/OrderRelationships.java").contains("\n"
            + "    public shop.CustomerRelationships customer() {\n"
            + "        return new shop.CustomerRelationships(new shop.metadata.PropertyChainNode(node, \"customer\"));\n"
            + "    }\n"), run.generatedSource("shop/OrderRelationships.java"));
    }

    @Test
    void constantNamesDoNotDependOnTheDefaultLocale(@TempDir Path root) throws Exception {
        Locale defaultLocale = Locale.getDefault();
        // In the Turkish locale upper-casing 'i' gives a dotted capital I, so a locale-sensitive
        // conversion would not yield ACTIVE.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            JavacRun run = JavacRun.compile(root,
                "shop/package-info.java", SHOP_CONFIGURATION,
                "shop/Customer.java", "package shop;\npublic class Customer { public boolean isActive() { return true; } }\n");

            assertTrue(run.succeeded(), run.toString());
            assertEquals("active", run.loadClass("shop.CustomerProperties").getField("ACTIVE").get(null));
        } finally {
            // Restores the JVM-wide default so later tests run under the usual locale.
            Locale.setDefault(defaultLocale);
        }
    }

    /**
     * Reflection is needed because the generated classes exist only in the run's class loader, not
     * on the test's compile classpath.
     */
    private static Object invoke(Object target, String methodName) throws Exception {
        return target.getClass().getMethod(methodName).invoke(target);
    }

    /**
     * Reads a chain node's path; the cast fails if getPath returns anything but a String.
     */
    private static String path(Object node) throws Exception {
        return (String) invoke(node, "getPath");
    }
}
