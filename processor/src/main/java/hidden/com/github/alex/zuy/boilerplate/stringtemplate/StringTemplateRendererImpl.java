/*
 * Renders FreeMarker template strings against a value map, parsing each string afresh on every
 * call with one configuration shared by the instance. Parse and render errors are rethrown
 * unchecked with the original exception kept as the cause.
 */
package hidden.com.github.alex.zuy.boilerplate.stringtemplate;

import hidden.freemarker.template.Configuration;
import hidden.freemarker.template.Template;
import hidden.freemarker.template.TemplateException;
import hidden.freemarker.template.TemplateExceptionHandler;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

public class StringTemplateRendererImpl implements StringTemplateRenderer {

    private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_34);

    public StringTemplateRendererImpl() {
        // A failing expression aborts rendering with an exception instead of being written into
        // the output.
        configuration.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
        configuration.setLogTemplateExceptions(false);
        // Fixes number and date formatting so output does not vary with the JVM's default locale.
        configuration.setLocale(Locale.ROOT);
    }

    @Override
    public String render(String template, Map<String, Object> values) {
        StringWriter writer = new StringWriter();
        try {
            // The template text doubles as its name, so error messages identify it by its own
            // content.
            new Template(template, template, configuration).process(values, writer);
        } catch (IOException | TemplateException e) {
            throw new StringTemplateRenderingException(e.getMessage(), e);
        }
        return writer.toString();
    }
}
