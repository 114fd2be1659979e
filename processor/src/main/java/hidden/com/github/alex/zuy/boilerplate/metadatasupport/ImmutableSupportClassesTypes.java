package hidden.com.github.alex.zuy.boilerplate.metadatasupport;

import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The field is never null: every instance comes from build() or withPropertyChainNodeType, and
 * both reject null.
 */
public final class ImmutableSupportClassesTypes implements SupportClassesTypes {
  private final Type<?> propertyChainNodeType;

  private ImmutableSupportClassesTypes(Type<?> propertyChainNodeType) {
    this.propertyChainNodeType = propertyChainNodeType;
  }

  /**
   * @return The value of the {@code propertyChainNodeType} attribute
   */
  @Override
  public Type<?> getPropertyChainNodeType() {
    return propertyChainNodeType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SupportClassesTypes#getPropertyChainNodeType() propertyChainNodeType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for propertyChainNodeType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSupportClassesTypes withPropertyChainNodeType(Type<?> value) {
    // This compares identity, not equals(), so an equal but distinct value still yields a new
    // copy. A null argument never matches the non-null field and fails in checkNotNull with
    // NullPointerException.
    if (this.propertyChainNodeType == value) return this;
    Type<?> newValue = Preconditions.checkNotNull(value, "propertyChainNodeType");
    return new ImmutableSupportClassesTypes(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSupportClassesTypes
        && equalTo((ImmutableSupportClassesTypes) another);
  }

  private boolean equalTo(ImmutableSupportClassesTypes another) {
    return propertyChainNodeType.equals(another.propertyChainNodeType);
  }

  /**
   * Computes a hash code from attributes: {@code propertyChainNodeType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example: a field hash of 5 gives 31 * 17 + 5 = 532; larger hashes wrap on int overflow.
    int h = 31;
    h = h * 17 + propertyChainNodeType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SupportClassesTypes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SupportClassesTypes")
        .omitNullValues()
        .add("propertyChainNodeType", propertyChainNodeType)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SupportClassesTypes} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SupportClassesTypes instance
   */
  public static ImmutableSupportClassesTypes copyOf(SupportClassesTypes instance) {
    // The same object is returned, not a copy, since it cannot change. A null instance fails with
    // NullPointerException inside from().
    if (instance instanceof ImmutableSupportClassesTypes) {
      return (ImmutableSupportClassesTypes) instance;
    }
    return ImmutableSupportClassesTypes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSupportClassesTypes ImmutableSupportClassesTypes}.
   * <pre>
   * ImmutableSupportClassesTypes.builder()
   *    .propertyChainNodeType(hidden.com.github.alex.zuy.boilerplate.domain.types.Type<?>) // required {@link SupportClassesTypes#getPropertyChainNodeType() propertyChainNodeType}
   *    .build();
   * </pre>
   * @return A new ImmutableSupportClassesTypes builder
   */
  public static ImmutableSupportClassesTypes.Builder builder() {
    return new ImmutableSupportClassesTypes.Builder();
  }

  /**
   * Builds instances of {@link ImmutableSupportClassesTypes ImmutableSupportClassesTypes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PROPERTY_CHAIN_NODE_TYPE = 0x1L;
    /**
     * A set bit marks a required attribute not yet given; it starts set so build() fails until
     * propertyChainNodeType is called.
     */
    private long initBits = 0x1L;

    private @Nullable Type<?> propertyChainNodeType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SupportClassesTypes} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SupportClassesTypes instance) {
      Preconditions.checkNotNull(instance, "instance");
      propertyChainNodeType(instance.getPropertyChainNodeType());
      return this;
    }

    /**
     * Initializes the value for the {@link SupportClassesTypes#getPropertyChainNodeType() propertyChainNodeType} attribute.
     * @param propertyChainNodeType The value for propertyChainNodeType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder propertyChainNodeType(Type<?> propertyChainNodeType) {
      // Calling again overwrites the value; the bit stays cleared.
      this.propertyChainNodeType = Preconditions.checkNotNull(propertyChainNodeType, "propertyChainNodeType");
      initBits &= ~INIT_BIT_PROPERTY_CHAIN_NODE_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSupportClassesTypes ImmutableSupportClassesTypes}.
     * @return An immutable instance of SupportClassesTypes
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSupportClassesTypes build() {
      // Throws IllegalStateException naming each unset attribute. A builder may build more than
      // once, each time a new instance.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSupportClassesTypes(propertyChainNodeType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PROPERTY_CHAIN_NODE_TYPE) != 0) attributes.add("propertyChainNodeType");
      return "Cannot build SupportClassesTypes, some of required attributes are not set " + attributes;
    }
  }
}
