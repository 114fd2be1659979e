package hidden.com.github.alex.zuy.boilerplate.config.validation;

import hidden.com.github.alex.zuy.boilerplate.config.ConfigException;
import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;

public class SupportClassesConfigValidator implements ConfigValidator<SupportClassesConfig> {

    @Override
    public void validate(SupportClassesConfig config) throws ConfigException {

    }

}
