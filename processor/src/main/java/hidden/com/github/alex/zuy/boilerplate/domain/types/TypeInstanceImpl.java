/*
 * A generic type applied to arguments; its equality, hash and printing also cover the argument
 * list, in order.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;
import hidden.com.google.common.base.Joiner;
import hidden.com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A generic type with its arguments; named like the generic type itself.
 */
final class TypeInstanceImpl extends AbstractType<TypeInstance> implements TypeInstance {
    private final ImmutableList<Type<?>> parameters;

    TypeInstanceImpl(QualifiedName name, List<Type<?>> parameters) {
        super(name, Type.TypeKinds.TYPE_INSTANCE);
        // The arguments are copied, so later changes to the caller's list are not seen; a null
        // argument throws NullPointerException.
        this.parameters = ImmutableList.copyOf(parameters);
    }

    @Override
    public List<Type<?>> getParameters() {
        return parameters;
    }

    @Override
    public boolean equals(Object another) {
        return super.equals(another) && parameters.equals(((TypeInstanceImpl) another).parameters);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + parameters.hashCode();
    }

    @Override
    public String toString() {
        // Each argument prints through its own toString, and the arguments are joined by a comma
        // and a space, so two arguments give Name<A, B>.
        return getName() + "<" + Joiner.on(", ").join(parameters) + ">";
    }
}
