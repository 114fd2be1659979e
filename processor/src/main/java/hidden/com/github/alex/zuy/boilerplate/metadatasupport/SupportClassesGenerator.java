/*
 * Turns a support classes config into a list of type definitions to generate. A second call on the
 * same config yields the SupportClassesTypes holding the property chain node type.
 */
package hidden.com.github.alex.zuy.boilerplate.metadatasupport;

import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;

import java.util.List;

public interface SupportClassesGenerator {

    List<TypeDefinition> generateSupportClasses(SupportClassesConfig config);

    SupportClassesTypes getSupportClassesTypes(SupportClassesConfig config);

}
