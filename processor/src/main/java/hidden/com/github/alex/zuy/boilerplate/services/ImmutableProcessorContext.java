package hidden.com.github.alex.zuy.boilerplate.services;

import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

/**
 * Immutable value of five attributes. Instances come only from the builder or the with* methods,
 * and both reject null, so every field is non-null; equals, hashCode and toString rely on that.
 */
public final class ImmutableProcessorContext implements ProcessorContext {
  private final Elements elementUtils;
  private final Types typeUtils;
  private final Filer filer;
  private final Locale locale;
  private final Messager messager;

  /**
   * Performs no checks of its own, so every caller must pass already-validated, non-null values.
   */
  private ImmutableProcessorContext(
      Elements elementUtils,
      Types typeUtils,
      Filer filer,
      Locale locale,
      Messager messager) {
    this.elementUtils = elementUtils;
    this.typeUtils = typeUtils;
    this.filer = filer;
    this.locale = locale;
    this.messager = messager;
  }

  /**
   * @return The value of the {@code elementUtils} attribute
   */
  @Override
  public Elements getElementUtils() {
    return elementUtils;
  }

  /**
   * @return The value of the {@code typeUtils} attribute
   */
  @Override
  public Types getTypeUtils() {
    return typeUtils;
  }

  /**
   * @return The value of the {@code filer} attribute
   */
  @Override
  public Filer getFiler() {
    return filer;
  }

  /**
   * @return The value of the {@code locale} attribute
   */
  @Override
  public Locale getLocale() {
    return locale;
  }

  /**
   * @return The value of the {@code messager} attribute
   */
  @Override
  public Messager getMessager() {
    return messager;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProcessorContext#getElementUtils() elementUtils} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for elementUtils
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProcessorContext withElementUtils(Elements value) {
    // The identity check runs before the null check. A null argument never matches a non-null
    // field, so it reaches checkNotNull and throws NullPointerException rather than returning
    // this.
    if (this.elementUtils == value) return this;
    Elements newValue = Preconditions.checkNotNull(value, "elementUtils");
    return new ImmutableProcessorContext(newValue, this.typeUtils, this.filer, this.locale, this.messager);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProcessorContext#getTypeUtils() typeUtils} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeUtils
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProcessorContext withTypeUtils(Types value) {
    if (this.typeUtils == value) return this;
    Types newValue = Preconditions.checkNotNull(value, "typeUtils");
    return new ImmutableProcessorContext(this.elementUtils, newValue, this.filer, this.locale, this.messager);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProcessorContext#getFiler() filer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProcessorContext withFiler(Filer value) {
    if (this.filer == value) return this;
    Filer newValue = Preconditions.checkNotNull(value, "filer");
    return new ImmutableProcessorContext(this.elementUtils, this.typeUtils, newValue, this.locale, this.messager);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProcessorContext#getLocale() locale} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for locale
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProcessorContext withLocale(Locale value) {
    if (this.locale == value) return this;
    Locale newValue = Preconditions.checkNotNull(value, "locale");
    return new ImmutableProcessorContext(this.elementUtils, this.typeUtils, this.filer, newValue, this.messager);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProcessorContext#getMessager() messager} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messager
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProcessorContext withMessager(Messager value) {
    if (this.messager == value) return this;
    Messager newValue = Preconditions.checkNotNull(value, "messager");
    return new ImmutableProcessorContext(this.elementUtils, this.typeUtils, this.filer, this.locale, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProcessorContext} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut; the attribute comparison below runs only for distinct instances.
    if (this == another) return true;
    return another instanceof ImmutableProcessorContext
        && equalTo((ImmutableProcessorContext) another);
  }

  private boolean equalTo(ImmutableProcessorContext another) {
    // Each attribute is compared with its own equals. Two contexts are equal only if their utility
    // objects' equals methods say so, whatever those implementations define.
    return elementUtils.equals(another.elementUtils)
        && typeUtils.equals(another.typeUtils)
        && filer.equals(another.filer)
        && locale.equals(another.locale)
        && messager.equals(another.messager);
  }

  /**
   * Computes a hash code from attributes: {@code elementUtils}, {@code typeUtils}, {@code filer}, {@code locale}, {@code messager}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 31, then multiply by 17 and add each attribute hash in declaration order; int overflow
    // wraps silently. With every attribute hash at 0 the result is 31 * 17^5 = 44015567.
    // Reordering these lines changes every hash value.
    int h = 31;
    h = h * 17 + elementUtils.hashCode();
    h = h * 17 + typeUtils.hashCode();
    h = h * 17 + filer.hashCode();
    h = h * 17 + locale.hashCode();
    h = h * 17 + messager.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProcessorContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues never drops anything here because the fields are never null; all five
    // attributes always print.
    return MoreObjects.toStringHelper("ProcessorContext")
        .omitNullValues()
        .add("elementUtils", elementUtils)
        .add("typeUtils", typeUtils)
        .add("filer", filer)
        .add("locale", locale)
        .add("messager", messager)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ProcessorContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProcessorContext instance
   */
  public static ImmutableProcessorContext copyOf(ProcessorContext instance) {
    // An existing immutable instance is returned unchanged. Any other implementation is read
    // through its accessors, so an accessor that returns null makes the builder throw
    // NullPointerException.
    if (instance instanceof ImmutableProcessorContext) {
      return (ImmutableProcessorContext) instance;
    }
    return ImmutableProcessorContext.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProcessorContext ImmutableProcessorContext}.
   * @return A new ImmutableProcessorContext builder
   */
  public static ImmutableProcessorContext.Builder builder() {
    return new ImmutableProcessorContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProcessorContext ImmutableProcessorContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all five set (0x1f), each setter
     * clears its own bit, and build demands zero. A sixth attribute would need bit 0x20 and an
     * initial mask of 0x3f.
     */
    private static final long INIT_BIT_ELEMENT_UTILS = 0x1L;
    private static final long INIT_BIT_TYPE_UTILS = 0x2L;
    private static final long INIT_BIT_FILER = 0x4L;
    private static final long INIT_BIT_LOCALE = 0x8L;
    private static final long INIT_BIT_MESSAGER = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable Elements elementUtils;
    private @Nullable Types typeUtils;
    private @Nullable Filer filer;
    private @Nullable Locale locale;
    private @Nullable Messager messager;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProcessorContext} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProcessorContext instance) {
      // Overwrites all five attributes, so values set on this builder before the call are
      // replaced.
      Preconditions.checkNotNull(instance, "instance");
      elementUtils(instance.getElementUtils());
      typeUtils(instance.getTypeUtils());
      filer(instance.getFiler());
      locale(instance.getLocale());
      messager(instance.getMessager());
      return this;
    }

    /**
     * Initializes the value for the {@link ProcessorContext#getElementUtils() elementUtils} attribute.
     * @param elementUtils The value for elementUtils 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder elementUtils(Elements elementUtils) {
      this.elementUtils = Preconditions.checkNotNull(elementUtils, "elementUtils");
      // Clearing an already clear bit has no effect; calling a setter twice keeps the last value.
      initBits &= ~INIT_BIT_ELEMENT_UTILS;
      return this;
    }

    /**
     * Initializes the value for the {@link ProcessorContext#getTypeUtils() typeUtils} attribute.
     * @param typeUtils The value for typeUtils 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder typeUtils(Types typeUtils) {
      this.typeUtils = Preconditions.checkNotNull(typeUtils, "typeUtils");
      initBits &= ~INIT_BIT_TYPE_UTILS;
      return this;
    }

    /**
     * Initializes the value for the {@link ProcessorContext#getFiler() filer} attribute.
     * @param filer The value for filer 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filer(Filer filer) {
      this.filer = Preconditions.checkNotNull(filer, "filer");
      initBits &= ~INIT_BIT_FILER;
      return this;
    }

    /**
     * Initializes the value for the {@link ProcessorContext#getLocale() locale} attribute.
     * @param locale The value for locale 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder locale(Locale locale) {
      this.locale = Preconditions.checkNotNull(locale, "locale");
      initBits &= ~INIT_BIT_LOCALE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProcessorContext#getMessager() messager} attribute.
     * @param messager The value for messager 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messager(Messager messager) {
      this.messager = Preconditions.checkNotNull(messager, "messager");
      initBits &= ~INIT_BIT_MESSAGER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableProcessorContext ImmutableProcessorContext}.
     * @return An immutable instance of ProcessorContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableProcessorContext build() {
      // A non-zero mask means at least one setter was never called; nothing is constructed in that
      // case.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProcessorContext(elementUtils,
          typeUtils,
          filer,
          locale,
          messager);
    }

    /**
     * Lists the missing attributes in declaration order. For example, if only filer and locale
     * were set, the message ends with "[elementUtils, typeUtils, messager]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ELEMENT_UTILS) != 0) attributes.add("elementUtils");
      if ((initBits & INIT_BIT_TYPE_UTILS) != 0) attributes.add("typeUtils");
      if ((initBits & INIT_BIT_FILER) != 0) attributes.add("filer");
      if ((initBits & INIT_BIT_LOCALE) != 0) attributes.add("locale");
      if ((initBits & INIT_BIT_MESSAGER) != 0) attributes.add("messager");
      return "Cannot build ProcessorContext, some of required attributes are not set " + attributes;
    }
  }
}
