package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Immutable method parameter whose name and type are both non-null; both take part in equality and
 * hashing.
 */
public final class ImmutableMethodParameterDeclaration
    implements MethodDescription.MethodParameterDeclaration {
  private final String name;
  private final Type<?> type;

  /**
   * Reached through of, so values passed there are checked for null here.
   */
  private ImmutableMethodParameterDeclaration(String name, Type<?> type) {
    this.name = Preconditions.checkNotNull(name, "name");
    this.type = Preconditions.checkNotNull(type, "type");
  }

  /**
   * Performs no null checks; every caller passes values that were already checked.
   */
  private ImmutableMethodParameterDeclaration(
      ImmutableMethodParameterDeclaration original,
      String name,
      Type<?> type) {
    this.name = name;
    this.type = type;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public Type<?> getType() {
    return type;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MethodDescription.MethodParameterDeclaration#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethodParameterDeclaration withName(String value) {
    // A null value makes equals return false, so it then fails the null check with
    // NullPointerException.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutableMethodParameterDeclaration(this, newValue, this.type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MethodDescription.MethodParameterDeclaration#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethodParameterDeclaration withType(Type<?> value) {
    // Only the same reference returns this, so an equal but distinct Type yields a new copy. Null
    // fails the reference check and then throws NullPointerException.
    if (this.type == value) return this;
    Type<?> newValue = Preconditions.checkNotNull(value, "type");
    return new ImmutableMethodParameterDeclaration(this, this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMethodParameterDeclaration} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMethodParameterDeclaration
        && equalTo((ImmutableMethodParameterDeclaration) another);
  }

  private boolean equalTo(ImmutableMethodParameterDeclaration another) {
    return name.equals(another.name)
        && type.equals(another.type);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example: with name hash a and type hash b, the result is (31*17 + a)*17 + b = 8959 + 17a +
    // b, wrapping on int overflow.
    int h = 31;
    h = h * 17 + name.hashCode();
    h = h * 17 + type.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MethodParameterDeclaration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MethodParameterDeclaration")
        .omitNullValues()
        .add("name", name)
        .add("type", type)
        .toString();
  }

  /**
   * Construct a new immutable {@code MethodParameterDeclaration} instance.
   * @param name The value for the {@code name} attribute
   * @param type The value for the {@code type} attribute
   * @return An immutable MethodParameterDeclaration instance
   */
  public static ImmutableMethodParameterDeclaration of(String name, Type<?> type) {
    return new ImmutableMethodParameterDeclaration(name, type);
  }

  /**
   * Creates an immutable copy of a {@link MethodDescription.MethodParameterDeclaration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MethodParameterDeclaration instance
   */
  public static ImmutableMethodParameterDeclaration copyOf(MethodDescription.MethodParameterDeclaration instance) {
    // An instance that is already immutable is shared rather than copied.
    if (instance instanceof ImmutableMethodParameterDeclaration) {
      return (ImmutableMethodParameterDeclaration) instance;
    }
    return ImmutableMethodParameterDeclaration.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMethodParameterDeclaration ImmutableMethodParameterDeclaration}.
   * <pre>
   * ImmutableMethodParameterDeclaration.builder()
   *    .name(String) // required {@link MethodDescription.MethodParameterDeclaration#getName() name}
   *    .type(Type&lt;?&gt;) // required {@link MethodDescription.MethodParameterDeclaration#getType() type}
   *    .build();
   * </pre>
   * @return A new ImmutableMethodParameterDeclaration builder
   */
  public static ImmutableMethodParameterDeclaration.Builder builder() {
    return new ImmutableMethodParameterDeclaration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMethodParameterDeclaration ImmutableMethodParameterDeclaration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both attributes are required. initBits starts at 0x3, and build needs every bit cleared.
     */
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String name;
    private @Nullable Type<?> type;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MethodParameterDeclaration} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MethodDescription.MethodParameterDeclaration instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Overwrites both values; a source returning null for either throws NullPointerException.
      name(instance.getName());
      type(instance.getType());
      return this;
    }

    /**
     * Initializes the value for the {@link MethodDescription.MethodParameterDeclaration#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MethodDescription.MethodParameterDeclaration#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(Type<?> type) {
      this.type = Preconditions.checkNotNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMethodParameterDeclaration ImmutableMethodParameterDeclaration}.
     * @return An immutable instance of MethodParameterDeclaration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMethodParameterDeclaration build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // name and type are non-null here, because each init bit is cleared only after a null check.
      return new ImmutableMethodParameterDeclaration(null, name, type);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Example: with only type set, initBits is 0x1, so the message ends with [name].
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build MethodParameterDeclaration, some of required attributes are not set " + attributes;
    }
  }
}
