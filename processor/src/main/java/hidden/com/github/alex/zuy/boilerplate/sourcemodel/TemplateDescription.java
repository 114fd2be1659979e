/*
 * Lets the code generator pick a template file by name for each description and pass it the extra
 * values in getData, keyed by the names the template uses.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import java.util.Map;

/**
 * Something rendered through a template: the template's name and the values it is given besides the description's
 * own attributes.
 */
public interface TemplateDescription {

    String getTemplateName();

    Map<String, Object> getData();
}
