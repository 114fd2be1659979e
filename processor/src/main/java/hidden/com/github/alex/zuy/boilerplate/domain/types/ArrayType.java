/*
 * An array type in the domain type model, exposing its element type, which may be any kind of
 * Type.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

public interface ArrayType extends Type<ArrayType> {
    Type<?> getElementType();
}
