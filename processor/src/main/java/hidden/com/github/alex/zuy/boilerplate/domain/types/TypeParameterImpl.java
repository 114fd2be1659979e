/*
 * A package-private type parameter that holds only its qualified name; the constructor hands it to
 * AbstractType with the TYPE_PARAMETER kind, so no other state exists.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;

final class TypeParameterImpl extends AbstractType<TypeParameter> implements TypeParameter {
    TypeParameterImpl(QualifiedName name) {
        super(name, Type.TypeKinds.TYPE_PARAMETER);
    }
}
