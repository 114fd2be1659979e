/*
 * Declares the four naming templates; because each has @Value.Parameter, their order here is the
 * argument order of ImmutableMetadataGenerationStyle.of.
 */
package hidden.com.github.alex.zuy.boilerplate.config;

import org.immutables.value.Value;

/**
 * FreeMarker templates of the names of generated classes and members.
 */
@Value.Immutable
public interface MetadataGenerationStyle {
    @Value.Parameter
    String getBeanPropertiesClassName();

    @Value.Parameter
    String getBeanRelationshipsClassName();

    @Value.Parameter
    String getBeanRelationshipsTerminalMethodName();

    @Value.Parameter
    String getBeanPropertyConstantName();
}
