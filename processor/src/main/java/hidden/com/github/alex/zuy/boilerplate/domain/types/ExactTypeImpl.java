/*
 * A package-private exact type that keeps only its qualified name and passes it to AbstractType
 * together with the EXACT_TYPE kind.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;

final class ExactTypeImpl extends AbstractType<ExactType> implements ExactType {
    ExactTypeImpl(QualifiedName name) {
        super(name, Type.TypeKinds.EXACT_TYPE);
    }
}
