/*
 * Exposes modifiers; ImmutableFieldDescription builds them into an immutable enum set.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import java.util.Set;

import javax.lang.model.element.Modifier;

public interface AbstractDescription {

    Set<Modifier> getModifiers();
}
