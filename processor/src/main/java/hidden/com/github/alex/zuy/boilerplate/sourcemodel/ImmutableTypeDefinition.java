package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Immutable generated type holding its source code plus its package and simple name. All three are
 * non-null and take part in equality.
 */
public final class ImmutableTypeDefinition implements TypeDefinition {
  private final String sourceCode;
  private final String packageName;
  private final String simpleName;

  /**
   * Performs no checks; the builder and the with-methods validate values before calling.
   */
  private ImmutableTypeDefinition(
      String sourceCode,
      String packageName,
      String simpleName) {
    this.sourceCode = sourceCode;
    this.packageName = packageName;
    this.simpleName = simpleName;
  }

  /**
   * @return The value of the {@code sourceCode} attribute
   */
  @Override
  public String getSourceCode() {
    return sourceCode;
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
   * Copy the current immutable object by setting a value for the {@link TypeDefinition#getSourceCode() sourceCode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sourceCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTypeDefinition withSourceCode(String value) {
    // A null value makes equals return false and then throws NullPointerException. The comparison
    // walks the whole source text when lengths match.
    if (this.sourceCode.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "sourceCode");
    return new ImmutableTypeDefinition(newValue, this.packageName, this.simpleName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TypeDefinition#getPackageName() packageName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for packageName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTypeDefinition withPackageName(String value) {
    if (this.packageName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "packageName");
    return new ImmutableTypeDefinition(this.sourceCode, newValue, this.simpleName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TypeDefinition#getSimpleName() simpleName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for simpleName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTypeDefinition withSimpleName(String value) {
    if (this.simpleName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "simpleName");
    return new ImmutableTypeDefinition(this.sourceCode, this.packageName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTypeDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTypeDefinition
        && equalTo((ImmutableTypeDefinition) another);
  }

  private boolean equalTo(ImmutableTypeDefinition another) {
    // The full source text is compared, so equality of large definitions costs a complete string
    // comparison.
    return sourceCode.equals(another.sourceCode)
        && packageName.equals(another.packageName)
        && simpleName.equals(another.simpleName);
  }

  /**
   * Computes a hash code from attributes: {@code sourceCode}, {@code packageName}, {@code simpleName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Example: with hashes s, p and n, the result is ((31*17 + s)*17 + p)*17 + n = 152303 + 289s +
    // 17p + n, wrapping on int overflow.
    int h = 31;
    h = h * 17 + sourceCode.hashCode();
    h = h * 17 + packageName.hashCode();
    h = h * 17 + simpleName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TypeDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // All three values are non-null, so each is printed, including the full source code.
    return MoreObjects.toStringHelper("TypeDefinition")
        .omitNullValues()
        .add("sourceCode", sourceCode)
        .add("packageName", packageName)
        .add("simpleName", simpleName)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TypeDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TypeDefinition instance
   */
  public static ImmutableTypeDefinition copyOf(TypeDefinition instance) {
    // An instance that is already immutable is shared rather than copied.
    if (instance instanceof ImmutableTypeDefinition) {
      return (ImmutableTypeDefinition) instance;
    }
    return ImmutableTypeDefinition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTypeDefinition ImmutableTypeDefinition}.
   * <pre>
   * ImmutableTypeDefinition.builder()
   *    .sourceCode(String) // required {@link TypeDefinition#getSourceCode() sourceCode}
   *    .packageName(String) // required {@link TypeDefinition#getPackageName() packageName}
   *    .simpleName(String) // required {@link TypeDefinition#getSimpleName() simpleName}
   *    .build();
   * </pre>
   * @return A new ImmutableTypeDefinition builder
   */
  public static ImmutableTypeDefinition.Builder builder() {
    return new ImmutableTypeDefinition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTypeDefinition ImmutableTypeDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * All three attributes are required, and initBits starts at 0x7 with none set. Example: after
     * sourceCode and simpleName, initBits is 0x2 and build reports [packageName].
     */
    private static final long INIT_BIT_SOURCE_CODE = 0x1L;
    private static final long INIT_BIT_PACKAGE_NAME = 0x2L;
    private static final long INIT_BIT_SIMPLE_NAME = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String sourceCode;
    private @Nullable String packageName;
    private @Nullable String simpleName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TypeDefinition} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TypeDefinition instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Overwrites all three values; a getter returning null throws NullPointerException.
      sourceCode(instance.getSourceCode());
      packageName(instance.getPackageName());
      simpleName(instance.getSimpleName());
      return this;
    }

    /**
     * Initializes the value for the {@link TypeDefinition#getSourceCode() sourceCode} attribute.
     * @param sourceCode The value for sourceCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sourceCode(String sourceCode) {
      this.sourceCode = Preconditions.checkNotNull(sourceCode, "sourceCode");
      initBits &= ~INIT_BIT_SOURCE_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link TypeDefinition#getPackageName() packageName} attribute.
     * @param packageName The value for packageName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder packageName(String packageName) {
      this.packageName = Preconditions.checkNotNull(packageName, "packageName");
      initBits &= ~INIT_BIT_PACKAGE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link TypeDefinition#getSimpleName() simpleName} attribute.
     * @param simpleName The value for simpleName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder simpleName(String simpleName) {
      this.simpleName = Preconditions.checkNotNull(simpleName, "simpleName");
      initBits &= ~INIT_BIT_SIMPLE_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTypeDefinition ImmutableTypeDefinition}.
     * @return An immutable instance of TypeDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTypeDefinition build() {
      // Any remaining bit names an attribute that was never set, and
      // formatRequiredAttributesMessage lists them all.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTypeDefinition(sourceCode, packageName, simpleName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SOURCE_CODE) != 0) attributes.add("sourceCode");
      if ((initBits & INIT_BIT_PACKAGE_NAME) != 0) attributes.add("packageName");
      if ((initBits & INIT_BIT_SIMPLE_NAME) != 0) attributes.add("simpleName");
      return "Cannot build TypeDefinition, some of required attributes are not set " + attributes;
    }
  }
}
