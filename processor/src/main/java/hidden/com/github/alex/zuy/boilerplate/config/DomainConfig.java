/*
 * Immutable domain settings; of takes the packages first, then the generation style.
 */
package hidden.com.github.alex.zuy.boilerplate.config;

import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
public interface DomainConfig {
    @Value.Parameter
    Set<String> getPackages();

    @Value.Parameter
    MetadataGenerationStyle getMetadataGenerationStyle();
}
