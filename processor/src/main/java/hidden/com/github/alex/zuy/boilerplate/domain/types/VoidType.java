/*
 * A marker for the void type, with no members beyond those of Type bound to itself.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

public interface VoidType extends Type<VoidType> {
}
