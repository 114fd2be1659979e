/*
 * Declares the single setting: the base package for the support classes.
 */
package hidden.com.github.alex.zuy.boilerplate.config;

import org.immutables.value.Value;

@Value.Immutable
public interface SupportClassesConfig {
    @Value.Parameter
    String getBasePackage();
}
