/*
 * Describes one generated field by its name, its type and whether it is declared with an initial
 * value.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;

import org.immutables.value.Value;

@Value.Immutable
public interface FieldDescription extends AbstractDescription, TemplateDescription {

    String getName();

    Type<?> getType();

    boolean hasInitialValue();
}
