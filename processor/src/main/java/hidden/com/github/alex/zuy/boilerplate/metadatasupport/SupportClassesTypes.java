/*
 * Holds the property chain node type. Immutables generates ImmutableSupportClassesTypes from it,
 * and that builder rejects a missing or null value.
 */
package hidden.com.github.alex.zuy.boilerplate.metadatasupport;

import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;

import org.immutables.value.Value;

@Value.Immutable
public interface SupportClassesTypes {
    Type<?> getPropertyChainNodeType();
}
