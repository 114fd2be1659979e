package hidden.com.github.alex.zuy.boilerplate.services;

import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

/**
 * Immutable value holding the round environment and the annotation set. The set is stored as the
 * reference passed in, not copied here, so equals and hashCode see its current contents.
 */
public final class ImmutableRoundContext implements RoundContext {
  private final RoundEnvironment roundEnvironment;
  private final Set<? extends TypeElement> annotations;

  /**
   * Performs no checks; callers must pass non-null values.
   */
  private ImmutableRoundContext(
      RoundEnvironment roundEnvironment,
      Set<? extends TypeElement> annotations) {
    this.roundEnvironment = roundEnvironment;
    this.annotations = annotations;
  }

  /**
   * @return The value of the {@code roundEnvironment} attribute
   */
  @Override
  public RoundEnvironment getRoundEnvironment() {
    return roundEnvironment;
  }

  /**
   * @return The value of the {@code annotations} attribute
   */
  @Override
  public Set<? extends TypeElement> getAnnotations() {
    return annotations;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RoundContext#getRoundEnvironment() roundEnvironment} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for roundEnvironment
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRoundContext withRoundEnvironment(RoundEnvironment value) {
    // Identity shortcut first; a null argument then fails checkNotNull with NullPointerException.
    if (this.roundEnvironment == value) return this;
    RoundEnvironment newValue = Preconditions.checkNotNull(value, "roundEnvironment");
    return new ImmutableRoundContext(newValue, this.annotations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RoundContext#getAnnotations() annotations} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for annotations
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRoundContext withAnnotations(Set<? extends TypeElement> value) {
    // Only the same set reference returns this. An equal but distinct set still produces a new
    // instance.
    if (this.annotations == value) return this;
    Set<? extends TypeElement> newValue = Preconditions.checkNotNull(value, "annotations");
    return new ImmutableRoundContext(this.roundEnvironment, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRoundContext} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut before comparing attributes.
    if (this == another) return true;
    return another instanceof ImmutableRoundContext
        && equalTo((ImmutableRoundContext) another);
  }

  private boolean equalTo(ImmutableRoundContext another) {
    // Set equality compares contents, so two contexts holding different but equal sets can compare
    // equal.
    return roundEnvironment.equals(another.roundEnvironment)
        && annotations.equals(another.annotations);
  }

  /**
   * Computes a hash code from attributes: {@code roundEnvironment}, {@code annotations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as the other generated values. The result is 31 * 17 * 17 + 17 * envHash +
    // annotationsHash, which is 8959 when both hashes are 0; overflow wraps.
    int h = 31;
    h = h * 17 + roundEnvironment.hashCode();
    h = h * 17 + annotations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RoundContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RoundContext")
        .omitNullValues()
        .add("roundEnvironment", roundEnvironment)
        .add("annotations", annotations)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RoundContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RoundContext instance
   */
  public static ImmutableRoundContext copyOf(RoundContext instance) {
    // An already immutable instance is returned as is; others are copied through the builder and
    // must return non-null from both accessors.
    if (instance instanceof ImmutableRoundContext) {
      return (ImmutableRoundContext) instance;
    }
    return ImmutableRoundContext.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRoundContext ImmutableRoundContext}.
   * @return A new ImmutableRoundContext builder
   */
  public static ImmutableRoundContext.Builder builder() {
    return new ImmutableRoundContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRoundContext ImmutableRoundContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. The initial mask 0x3 means both must be set before build
     * succeeds.
     */
    private static final long INIT_BIT_ROUND_ENVIRONMENT = 0x1L;
    private static final long INIT_BIT_ANNOTATIONS = 0x2L;
    private long initBits = 0x3L;

    private @Nullable RoundEnvironment roundEnvironment;
    private @Nullable Set<? extends TypeElement> annotations;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RoundContext} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RoundContext instance) {
      // Replaces both attributes, discarding values set earlier on this builder.
      Preconditions.checkNotNull(instance, "instance");
      roundEnvironment(instance.getRoundEnvironment());
      annotations(instance.getAnnotations());
      return this;
    }

    /**
     * Initializes the value for the {@link RoundContext#getRoundEnvironment() roundEnvironment} attribute.
     * @param roundEnvironment The value for roundEnvironment 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder roundEnvironment(RoundEnvironment roundEnvironment) {
      this.roundEnvironment = Preconditions.checkNotNull(roundEnvironment, "roundEnvironment");
      initBits &= ~INIT_BIT_ROUND_ENVIRONMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link RoundContext#getAnnotations() annotations} attribute.
     * @param annotations The value for annotations 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder annotations(Set<? extends TypeElement> annotations) {
      this.annotations = Preconditions.checkNotNull(annotations, "annotations");
      initBits &= ~INIT_BIT_ANNOTATIONS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRoundContext ImmutableRoundContext}.
     * @return An immutable instance of RoundContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRoundContext build() {
      // Throws IllegalStateException while either bit is still set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRoundContext(roundEnvironment,
          annotations);
    }

    /**
     * Names the unset attributes in declaration order, for example "[annotations]" when only the
     * round environment was given.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ROUND_ENVIRONMENT) != 0) attributes.add("roundEnvironment");
      if ((initBits & INIT_BIT_ANNOTATIONS) != 0) attributes.add("annotations");
      return "Cannot build RoundContext, some of required attributes are not set " + attributes;
    }
  }
}
