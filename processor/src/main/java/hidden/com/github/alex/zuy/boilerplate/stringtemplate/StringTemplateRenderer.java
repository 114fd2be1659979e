/*
 * Contract for turning a template string and a map of named values into text; any failure leaves
 * as the nested unchecked exception, which carries the underlying error as its cause.
 */
package hidden.com.github.alex.zuy.boilerplate.stringtemplate;

import java.util.Map;

/**
 * Renders a FreeMarker template given as a string, such as a naming template of the configuration.
 */
public interface StringTemplateRenderer {
    /**
     * Names in the template are looked up as keys of values, e.g. ${beanName} in a naming
     * template.
     */
    String render(String template, Map<String, Object> values);

    /**
     * Unchecked, so a template that cannot be parsed or rendered can leave render without a throws clause.
     */
    final class StringTemplateRenderingException extends RuntimeException {
        public StringTemplateRenderingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
