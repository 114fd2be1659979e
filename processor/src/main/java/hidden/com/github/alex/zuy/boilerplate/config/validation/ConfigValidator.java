/*
 * Declares one check over a config of type T, which rejects it by throwing ConfigException.
 */
package hidden.com.github.alex.zuy.boilerplate.config.validation;

import hidden.com.github.alex.zuy.boilerplate.config.ConfigException;

public interface ConfigValidator<T> {
    void validate(T config) throws ConfigException;
}
