/*
 * Base class for the type kinds; it holds a name and a kind and gives them equality, hashing and
 * printing. Subclasses with more state call these methods and then compare their own parts.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;

import java.util.Objects;

/**
 * Types are equal when they are of one kind and have one name; kinds that hold more compare that too.
 */
abstract class AbstractType<T extends Type<T>> implements Type<T> {
    private final QualifiedName name;
    private final TypeKinds kind;

    AbstractType(QualifiedName name, TypeKinds kind) {
        this.name = Objects.requireNonNull(name);
        this.kind = Objects.requireNonNull(kind);
    }

    @Override
    public QualifiedName getName() {
        return name;
    }

    @Override
    public TypeKinds getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // The instanceof test accepts any subclass, so the kind comparison below is what keeps an
        // array apart from a generic instance that has the same name.
        if (!(another instanceof AbstractType)) {
            return false;
        }
        AbstractType<?> type = (AbstractType<?>) another;
        return kind == type.kind && name.equals(type.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, kind);
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
