/*
 * The void type, named void in the unnamed package so that it prints as plain void.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;

final class VoidTypeImpl extends AbstractType<VoidType> implements VoidType {
    VoidTypeImpl() {
        super(new QualifiedName("", "void"), Type.TypeKinds.VOID_TYPE);
    }
}
