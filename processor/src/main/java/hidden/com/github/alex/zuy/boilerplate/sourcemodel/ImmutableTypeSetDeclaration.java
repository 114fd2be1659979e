/*
 * Holds the ordered list of class descriptions produced for one domain, which the metadata
 * generator walks to generate and publish each class.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.google.common.collect.ImmutableList;

/**
 * Immutable implementation of {@link TypeSetDeclaration}.
 */
public final class ImmutableTypeSetDeclaration implements TypeSetDeclaration {
  private final ImmutableList<TypeDescription> typeDescriptions;

  private ImmutableTypeSetDeclaration(Iterable<? extends TypeDescription> typeDescriptions) {
    // The list is copied once and keeps order and duplicates; a null element throws
    // NullPointerException, and an empty input gives an empty list of descriptions.
    this.typeDescriptions = ImmutableList.copyOf(typeDescriptions);
  }

  /**
   * @return The value of the {@code typeDescriptions} attribute
   */
  @Override
  public ImmutableList<TypeDescription> getTypeDescriptions() {
    return typeDescriptions;
  }

  /**
   * Construct a new immutable {@code TypeSetDeclaration} instance.
   * @param typeDescriptions The value for the {@code typeDescriptions} attribute
   * @return An immutable TypeSetDeclaration instance
   */
  public static ImmutableTypeSetDeclaration of(Iterable<? extends TypeDescription> typeDescriptions) {
    return new ImmutableTypeSetDeclaration(typeDescriptions);
  }
}
