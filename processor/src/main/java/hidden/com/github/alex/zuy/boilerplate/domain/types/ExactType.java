/*
 * A marker for exact types: it adds no members to Type and binds Type's generic parameter to
 * itself.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

public interface ExactType extends Type<ExactType> {
}
