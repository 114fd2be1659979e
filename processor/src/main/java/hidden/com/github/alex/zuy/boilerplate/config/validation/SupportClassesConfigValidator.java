/*
 * Rejects a support-classes configuration whose base package is not a syntactically valid Java
 * qualified name by throwing ConfigException; otherwise validation returns without effect.
 */
package hidden.com.github.alex.zuy.boilerplate.config.validation;

import hidden.com.github.alex.zuy.boilerplate.config.ConfigException;
import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;

import javax.lang.model.SourceVersion;

public class SupportClassesConfigValidator implements ConfigValidator<SupportClassesConfig> {

    @Override
    public void validate(SupportClassesConfig config) throws ConfigException {
        // SourceVersion.isName accepts dotted names such as com.example only when every part is an
        // identifier and not a keyword, so "a.class" or "my-pkg" fail here.
        if (!SourceVersion.isName(config.getBasePackage())) {
            throw new ConfigException(
                "Base package of support classes is not a valid package name: '" + config.getBasePackage() + "'");
        }
    }

}
