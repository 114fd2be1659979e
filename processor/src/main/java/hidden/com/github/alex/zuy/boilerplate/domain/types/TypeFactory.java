/*
 * A static factory and the only way to get type instances from outside this package, because the
 * implementations are package-private.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;

import java.util.List;

/**
 * Creates types of every kind; the implementations are private to this package.
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    public static ExactType exactType(QualifiedName name) {
        return new ExactTypeImpl(name);
    }

    public static TypeParameter typeParameter(QualifiedName name) {
        return new TypeParameterImpl(name);
    }

    public static TypeInstance typeInstance(QualifiedName name, List<Type<?>> parameters) {
        return new TypeInstanceImpl(name, parameters);
    }

    public static ArrayType arrayType(Type<?> elementType) {
        return new ArrayTypeImpl(elementType);
    }

    public static VoidType voidType() {
        // Each call makes a new instance, but all void types are equal because they share one name
        // and one kind.
        return new VoidTypeImpl();
    }
}
