/*
 * A marker for type parameters: it adds no members to Type and binds Type's generic parameter to
 * itself.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

public interface TypeParameter extends Type<TypeParameter> {
}
