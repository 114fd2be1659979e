/*
 * An array type built on an element type; a nested array is made by wrapping an array as the
 * element.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

/**
 * Named like its element type; equal to another array of an equal element type.
 */
final class ArrayTypeImpl extends AbstractType<ArrayType> implements ArrayType {
    private final Type<?> elementType;

    ArrayTypeImpl(Type<?> elementType) {
        // The name is the element's, so String[][] carries the name java.lang.String and is told
        // apart from String[] only by the element comparison.
        super(elementType.getName(), Type.TypeKinds.ARRAY_TYPE);
        this.elementType = elementType;
    }

    @Override
    public Type<?> getElementType() {
        return elementType;
    }

    @Override
    public boolean equals(Object another) {
        return super.equals(another) && elementType.equals(((ArrayTypeImpl) another).elementType);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + elementType.hashCode();
    }

    @Override
    public String toString() {
        return elementType + "[]";
    }
}
