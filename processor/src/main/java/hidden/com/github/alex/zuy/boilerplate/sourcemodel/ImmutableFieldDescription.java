package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.ImmutableMap;
import hidden.com.google.common.collect.ImmutableSet;
import hidden.com.google.common.collect.Lists;
import hidden.com.google.common.collect.Sets;
import hidden.com.google.common.primitives.Booleans;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.lang.model.element.Modifier;

/**
 * Immutable value with four required attributes plus modifiers and data, which default to empty.
 * Modifiers are held as an enum-backed set and data as an ImmutableMap.
 */
public final class ImmutableFieldDescription implements FieldDescription {
  private final String name;
  private final Type<?> type;
  private final boolean hasInitialValue;
  private final ImmutableSet<Modifier> modifiers;
  private final String templateName;
  private final ImmutableMap<String, Object> data;

  /**
   * Performs no validation; callers pass non-null, already immutable collections.
   */
  private ImmutableFieldDescription(
      String name,
      Type<?> type,
      boolean hasInitialValue,
      ImmutableSet<Modifier> modifiers,
      String templateName,
      ImmutableMap<String, Object> data) {
    this.name = name;
    this.type = type;
    this.hasInitialValue = hasInitialValue;
    this.modifiers = modifiers;
    this.templateName = templateName;
    this.data = data;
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
   * @return The value of the {@code hasInitialValue} attribute
   */
  @Override
  public boolean hasInitialValue() {
    return hasInitialValue;
  }

  /**
   * @return The value of the {@code modifiers} attribute
   */
  @Override
  public ImmutableSet<Modifier> getModifiers() {
    return modifiers;
  }

  /**
   * @return The value of the {@code templateName} attribute
   */
  @Override
  public String getTemplateName() {
    return templateName;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public ImmutableMap<String, Object> getData() {
    return data;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FieldDescription#getName() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFieldDescription withName(String value) {
    // Compares by value, not by reference. A null argument makes equals return false, so
    // checkNotNull then throws NullPointerException.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutableFieldDescription(newValue, this.type, this.hasInitialValue, this.modifiers, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FieldDescription#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFieldDescription withType(Type<?> value) {
    // Only the same Type reference returns this; an equal but distinct Type yields a new instance.
    if (this.type == value) return this;
    Type<?> newValue = Preconditions.checkNotNull(value, "type");
    return new ImmutableFieldDescription(this.name, newValue, this.hasInitialValue, this.modifiers, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FieldDescription#hasInitialValue() hasInitialValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasInitialValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFieldDescription withHasInitialValue(boolean value) {
    // Primitive comparison; no null case exists for this attribute.
    if (this.hasInitialValue == value) return this;
    return new ImmutableFieldDescription(this.name, this.type, value, this.modifiers, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link FieldDescription#getModifiers() modifiers} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFieldDescription withModifiers(Modifier... elements) {
    // No shortcut, so this always builds a new instance. Duplicates collapse, and a null element
    // throws NullPointerException.
    ImmutableSet<Modifier> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableFieldDescription(this.name, this.type, this.hasInitialValue, newValue, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link FieldDescription#getModifiers() modifiers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of modifiers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFieldDescription withModifiers(Iterable<Modifier> elements) {
    // Returns this only when handed the very set this object already holds.
    if (this.modifiers == elements) return this;
    ImmutableSet<Modifier> newValue = Sets.immutableEnumSet(elements);
    return new ImmutableFieldDescription(this.name, this.type, this.hasInitialValue, newValue, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FieldDescription#getTemplateName() templateName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFieldDescription withTemplateName(String value) {
    if (this.templateName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateName");
    return new ImmutableFieldDescription(this.name, this.type, this.hasInitialValue, this.modifiers, newValue, this.data);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link FieldDescription#getData() data} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the data map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFieldDescription withData(Map<String, ? extends Object> entries) {
    if (this.data == entries) return this;
    // Replaces the whole map rather than merging. ImmutableMap.copyOf rejects null keys and
    // values.
    ImmutableMap<String, Object> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableFieldDescription(this.name, this.type, this.hasInitialValue, this.modifiers, this.templateName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFieldDescription} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut before comparing attributes.
    if (this == another) return true;
    return another instanceof ImmutableFieldDescription
        && equalTo((ImmutableFieldDescription) another);
  }

  private boolean equalTo(ImmutableFieldDescription another) {
    // All six attributes take part, including both collections, which are compared by content.
    return name.equals(another.name)
        && type.equals(another.type)
        && hasInitialValue == another.hasInitialValue
        && modifiers.equals(another.modifiers)
        && templateName.equals(another.templateName)
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code type}, {@code hasInitialValue}, {@code modifiers}, {@code templateName}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 31, times 17 plus each attribute hash in declaration order; overflow wraps. Reordering
    // these lines changes every hash value.
    int h = 31;
    h = h * 17 + name.hashCode();
    h = h * 17 + type.hashCode();
    // Booleans.hashCode gives 1231 for true and 1237 for false, matching Boolean.hashCode.
    h = h * 17 + Booleans.hashCode(hasInitialValue);
    h = h * 17 + modifiers.hashCode();
    h = h * 17 + templateName.hashCode();
    h = h * 17 + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FieldDescription} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FieldDescription")
        .omitNullValues()
        .add("name", name)
        .add("type", type)
        .add("hasInitialValue", hasInitialValue)
        .add("modifiers", modifiers)
        .add("templateName", templateName)
        .add("data", data)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link FieldDescription} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FieldDescription instance
   */
  public static ImmutableFieldDescription copyOf(FieldDescription instance) {
    // An already immutable instance is returned as is. Any other implementation is rebuilt and
    // must supply all four required attributes.
    if (instance instanceof ImmutableFieldDescription) {
      return (ImmutableFieldDescription) instance;
    }
    return ImmutableFieldDescription.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFieldDescription ImmutableFieldDescription}.
   * @return A new ImmutableFieldDescription builder
   */
  public static ImmutableFieldDescription.Builder builder() {
    return new ImmutableFieldDescription.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFieldDescription ImmutableFieldDescription}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only the four scalar attributes have bits (mask 0xf). Modifiers and data have none, so build
     * succeeds with them empty.
     */
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_TYPE = 0x2L;
    private static final long INIT_BIT_HAS_INITIAL_VALUE = 0x4L;
    private static final long INIT_BIT_TEMPLATE_NAME = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String name;
    private @Nullable Type<?> type;
    private boolean hasInitialValue;
    /**
     * Collection builders accumulate across calls until replaced by modifiers(...) or data(...).
     */
    private ImmutableSet.Builder<Modifier> modifiers = ImmutableSet.builder();
    private @Nullable String templateName;
    private ImmutableMap.Builder<String, Object> data = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FieldDescription} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FieldDescription instance) {
      Preconditions.checkNotNull(instance, "instance");
      // The cast to Object selects the private from(Object) overload instead of recursing into a
      // public one.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractDescription} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractDescription instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TemplateDescription} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TemplateDescription instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Each instanceof block runs independently, so an object implementing several of these
     * interfaces is copied through every matching block. Modifiers and data are added, not
     * replaced: repeated calls merge modifiers, while repeated data keys make build throw.
     */
    private void from(Object object) {
      if (object instanceof FieldDescription) {
        FieldDescription instance = (FieldDescription) object;
        name(instance.getName());
        type(instance.getType());
        hasInitialValue(instance.hasInitialValue());
      }
      if (object instanceof AbstractDescription) {
        AbstractDescription instance = (AbstractDescription) object;
        addAllModifiers(instance.getModifiers());
      }
      if (object instanceof TemplateDescription) {
        TemplateDescription instance = (TemplateDescription) object;
        putAllData(instance.getData());
        templateName(instance.getTemplateName());
      }
    }

    /**
     * Initializes the value for the {@link FieldDescription#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link FieldDescription#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(Type<?> type) {
      this.type = Preconditions.checkNotNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link FieldDescription#hasInitialValue() hasInitialValue} attribute.
     * @param hasInitialValue The value for hasInitialValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasInitialValue(boolean hasInitialValue) {
      // A primitive cannot show "unset", so this bit is the only thing that distinguishes an
      // explicit false from a missing value.
      this.hasInitialValue = hasInitialValue;
      initBits &= ~INIT_BIT_HAS_INITIAL_VALUE;
      return this;
    }

    /**
     * Adds one element to {@link FieldDescription#getModifiers() modifiers} set.
     * @param element A modifiers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addModifiers(Modifier element) {
      // ImmutableSet.Builder rejects null elements with NullPointerException; duplicates are kept
      // only once.
      modifiers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link FieldDescription#getModifiers() modifiers} set.
     * @param elements An array of modifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addModifiers(Modifier... elements) {
      modifiers.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FieldDescription#getModifiers() modifiers} set.
     * @param elements An iterable of modifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder modifiers(Iterable<Modifier> elements) {
      // Discards every modifier added so far before adding the new ones.
      modifiers = ImmutableSet.builder();
      return addAllModifiers(elements);
    }

    /**
     * Adds elements to {@link FieldDescription#getModifiers() modifiers} set.
     * @param elements An iterable of modifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllModifiers(Iterable<Modifier> elements) {
      modifiers.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link FieldDescription#getTemplateName() templateName} attribute.
     * @param templateName The value for templateName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateName(String templateName) {
      this.templateName = Preconditions.checkNotNull(templateName, "templateName");
      initBits &= ~INIT_BIT_TEMPLATE_NAME;
      return this;
    }

    /**
     * Put one entry to the {@link FieldDescription#getData() data} map.
     * @param key The key in the data map
     * @param value The associated value in the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putData(String key, Object value) {
      // Null keys or values are rejected immediately. A repeated key is accepted here but makes
      // build throw IllegalArgumentException.
      data.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link FieldDescription#getData() data} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putData(Map.Entry<String, ? extends Object> entry) {
      data.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for {@link FieldDescription#getData() data} map. Nulls are not permitted
     * @param data The entries that will be added to the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(Map<String, ? extends Object> data) {
      // Replaces the accumulating builder, dropping all entries added so far.
      this.data = ImmutableMap.builder();
      return putAllData(data);
    }

    /**
     * Put all mappings from the specified map as entries to {@link FieldDescription#getData() data} map. Nulls are not permitted
     * @param data The entries that will be added to the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllData(Map<String, ? extends Object> data) {
      this.data.putAll(data);
      return this;
    }

    /**
     * Builds a new {@link ImmutableFieldDescription ImmutableFieldDescription}.
     * @return An immutable instance of FieldDescription
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFieldDescription build() {
      // Throws while any of the four required bits remains set; empty modifiers and data are
      // allowed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The enum-backed set iterates in enum declaration order, not insertion order. Adding FINAL
      // then PRIVATE yields [PRIVATE, FINAL]. data.build() throws IllegalArgumentException on
      // duplicate keys.
      return new ImmutableFieldDescription(name,
          type,
          hasInitialValue,
          Sets.immutableEnumSet(modifiers.build()),
          templateName,
          data.build());
    }

    /**
     * Lists the unset required attributes in declaration order, for example "[name,
     * templateName]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_HAS_INITIAL_VALUE) != 0) attributes.add("hasInitialValue");
      if ((initBits & INIT_BIT_TEMPLATE_NAME) != 0) attributes.add("templateName");
      return "Cannot build FieldDescription, some of required attributes are not set " + attributes;
    }
  }
}
