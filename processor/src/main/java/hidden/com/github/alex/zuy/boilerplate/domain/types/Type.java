/*
 * The common view of every type kind: a qualified name and a kind tag, with T naming the kind's
 * own interface so that implementations can be typed per kind.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;

/**
 * A type as it is used in a declaration. {@code toString()} gives it as Java source, every name fully qualified.
 *
 * @param <T> the kind's own interface.
 */
public interface Type<T extends Type<T>> {

    QualifiedName getName();

    TypeKinds getKind();

    enum TypeKinds {
        EXACT_TYPE,
        TYPE_PARAMETER,
        TYPE_INSTANCE,
        ARRAY_TYPE,
        VOID_TYPE
    }
}
