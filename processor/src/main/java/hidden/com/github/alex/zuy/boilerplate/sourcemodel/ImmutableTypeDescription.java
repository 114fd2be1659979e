/*
 * Holds the description of one generated class: package, simple name, fields, methods and class
 * modifiers, built only through of() and never changed. BeanDomainProcessorImpl builds these, and
 * the metadata generator renders each one into a definition.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.ImmutableList;
import hidden.com.google.common.collect.ImmutableSet;
import hidden.com.google.common.collect.Sets;

import javax.lang.model.element.Modifier;

/**
 * Immutable implementation of {@link TypeDescription}; no attribute is null, and the modifiers
 * iterate in declaration order of {@link Modifier}.
 */
public final class ImmutableTypeDescription implements TypeDescription {
  private final String packageName;
  private final String simpleName;
  private final ImmutableList<FieldDescription> fields;
  private final ImmutableList<MethodDescription> methods;
  private final ImmutableSet<Modifier> modifiers;

  private ImmutableTypeDescription(
      String packageName,
      String simpleName,
      Iterable<? extends FieldDescription> fields,
      Iterable<? extends MethodDescription> methods,
      Iterable<Modifier> modifiers) {
    // Package and name are checked first, so a null in either throws NullPointerException before
    // the lists are copied.
    this.packageName = Preconditions.checkNotNull(packageName, "packageName");
    this.simpleName = Preconditions.checkNotNull(simpleName, "simpleName");
    // Fields and methods are copied in their given order, so later changes to the caller's lists
    // have no effect; a null element throws NullPointerException.
    this.fields = ImmutableList.copyOf(fields);
    this.methods = ImmutableList.copyOf(methods);
    // Repeated modifiers collapse and the order follows the enum, so (FINAL, PUBLIC) iterates as
    // PUBLIC, FINAL; an empty iterable gives an empty set.
    this.modifiers = Sets.immutableEnumSet(modifiers);
  }

  /**
   * @return The value of the {@code packageName} attribute
   */
  @Override
  public String getPackageName() {
    return packageName;
  }

  /**
   * @return The value of the {@code simpleName} attribute
   */
  @Override
  public String getSimpleName() {
    return simpleName;
  }

  /**
   * @return The value of the {@code fields} attribute
   */
  @Override
  public ImmutableList<FieldDescription> getFields() {
    return fields;
  }

  /**
   * @return The value of the {@code methods} attribute
   */
  @Override
  public ImmutableList<MethodDescription> getMethods() {
    return methods;
  }

  /**
   * @return The value of the {@code modifiers} attribute
   */
  @Override
  public ImmutableSet<Modifier> getModifiers() {
    return modifiers;
  }

  /**
   * Construct a new immutable {@code TypeDescription} instance.
   * @return An immutable TypeDescription instance
   */
  public static ImmutableTypeDescription of(
      String packageName,
      String simpleName,
      Iterable<? extends FieldDescription> fields,
      Iterable<? extends MethodDescription> methods,
      Iterable<Modifier> modifiers) {
    return new ImmutableTypeDescription(packageName, simpleName, fields, methods, modifiers);
  }
}
