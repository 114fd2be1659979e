package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.github.alex.zuy.boilerplate.Nullable;
import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Objects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.ImmutableList;
import hidden.com.google.common.collect.ImmutableMap;
import hidden.com.google.common.collect.ImmutableSet;
import hidden.com.google.common.collect.Lists;
import hidden.com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.lang.model.element.Modifier;

/**
 * Immutable description of a method. Name, templateName and the three collections are never null;
 * only returnType may be. Instances come only from the builder or the with-methods, because the
 * constructor is private.
 */
public final class ImmutableMethodDescription implements MethodDescription {
  private final String name;
  private final @Nullable Type<?> returnType;
  private final ImmutableList<MethodDescription.MethodParameterDeclaration> parameters;
  private final ImmutableSet<Modifier> modifiers;
  private final String templateName;
  private final ImmutableMap<String, Object> data;

  /**
   * Performs no checks. Callers must pass a non-null name and templateName, and collections that
   * are already immutable, because the fields are stored and returned as given.
   */
  private ImmutableMethodDescription(
      String name,
      @Nullable Type<?> returnType,
      ImmutableList<MethodDescription.MethodParameterDeclaration> parameters,
      ImmutableSet<Modifier> modifiers,
      String templateName,
      ImmutableMap<String, Object> data) {
    this.name = name;
    this.returnType = returnType;
    this.parameters = parameters;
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
   * @return The value of the {@code returnType} attribute
   */
  @Override
  @Nullable public Type<?> getReturnType() {
    return returnType;
  }

  /**
   * @return The value of the {@code parameters} attribute
   */
  @Override
  public ImmutableList<MethodDescription.MethodParameterDeclaration> getParameters() {
    return parameters;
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
   * Copy the current immutable object by setting a value for the {@link MethodDescription#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethodDescription withName(String value) {
    // A null value makes equals return false, so null still reaches the null check and throws
    // NullPointerException instead of being stored.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutableMethodDescription(newValue, this.returnType, this.parameters, this.modifiers, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MethodDescription#getReturnType() returnType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for returnType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethodDescription withReturnType(@Nullable Type<?> value) {
    // Only the same reference returns this; an equal but distinct Type still yields a new copy.
    // Passing null clears the return type.
    if (this.returnType == value) return this;
    return new ImmutableMethodDescription(this.name, value, this.parameters, this.modifiers, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MethodDescription#getParameters() parameters}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethodDescription withParameters(MethodDescription.MethodParameterDeclaration... elements) {
    // There is no identity shortcut here, so every call makes a new instance, even with the same
    // elements. A null element makes the copy throw NullPointerException.
    ImmutableList<MethodDescription.MethodParameterDeclaration> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethodDescription(this.name, this.returnType, newValue, this.modifiers, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MethodDescription#getParameters() parameters}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of parameters elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethodDescription withParameters(Iterable<? extends MethodDescription.MethodParameterDeclaration> elements) {
    // The shortcut only applies when given this object's own list, such as the result of
    // getParameters(). Any other iterable is copied.
    if (this.parameters == elements) return this;
    ImmutableList<MethodDescription.MethodParameterDeclaration> newValue = ImmutableList.copyOf(elements);
    return new ImmutableMethodDescription(this.name, this.returnType, newValue, this.modifiers, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MethodDescription#getModifiers() modifiers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethodDescription withModifiers(Modifier... elements) {
    // The enum set drops duplicates and iterates in Modifier declaration order, not argument
    // order. Equality with a builder-made instance therefore does not depend on order.
    ImmutableSet<Modifier> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableMethodDescription(this.name, this.returnType, this.parameters, newValue, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MethodDescription#getModifiers() modifiers}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of modifiers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethodDescription withModifiers(Iterable<Modifier> elements) {
    if (this.modifiers == elements) return this;
    // Same conversion as the varargs form. The identity check succeeds only for this object's own
    // modifiers set.
    ImmutableSet<Modifier> newValue = Sets.immutableEnumSet(elements);
    return new ImmutableMethodDescription(this.name, this.returnType, this.parameters, newValue, this.templateName, this.data);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MethodDescription#getTemplateName() templateName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMethodDescription withTemplateName(String value) {
    if (this.templateName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateName");
    return new ImmutableMethodDescription(this.name, this.returnType, this.parameters, this.modifiers, newValue, this.data);
  }

  /**
   * Copy the current immutable object by replacing the {@link MethodDescription#getData() data} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the data map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMethodDescription withData(Map<String, ? extends Object> entries) {
    if (this.data == entries) return this;
    // The copy keeps the source map's iteration order and throws NullPointerException on a null
    // key or value.
    ImmutableMap<String, Object> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableMethodDescription(this.name, this.returnType, this.parameters, this.modifiers, this.templateName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMethodDescription} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@javax.annotation.Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMethodDescription
        && equalTo((ImmutableMethodDescription) another);
  }

  private boolean equalTo(ImmutableMethodDescription another) {
    // returnType is the only nullable attribute, so it alone is compared null-safely.
    return name.equals(another.name)
        && Objects.equal(returnType, another.returnType)
        && parameters.equals(another.parameters)
        && modifiers.equals(another.modifiers)
        && templateName.equals(another.templateName)
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code returnType}, {@code parameters}, {@code modifiers}, {@code templateName}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses every attribute that equals compares, so equal instances hash alike, and int overflow
    // simply wraps. A null returnType still hashes without throwing.
    int h = 31;
    h = h * 17 + name.hashCode();
    h = h * 17 + Objects.hashCode(returnType);
    h = h * 17 + parameters.hashCode();
    h = h * 17 + modifiers.hashCode();
    h = h * 17 + templateName.hashCode();
    h = h * 17 + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MethodDescription} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops returnType from the output when it is null; the other attributes are
    // always printed.
    return MoreObjects.toStringHelper("MethodDescription")
        .omitNullValues()
        .add("name", name)
        .add("returnType", returnType)
        .add("parameters", parameters)
        .add("modifiers", modifiers)
        .add("templateName", templateName)
        .add("data", data)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MethodDescription} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MethodDescription instance
   */
  public static ImmutableMethodDescription copyOf(MethodDescription instance) {
    // An instance that is already immutable is shared rather than copied.
    if (instance instanceof ImmutableMethodDescription) {
      return (ImmutableMethodDescription) instance;
    }
    return ImmutableMethodDescription.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMethodDescription ImmutableMethodDescription}.
   * <pre>
   * ImmutableMethodDescription.builder()
   *    .name(String) // required {@link MethodDescription#getName() name}
   *    .returnType(Type&lt;?&gt; | null) // nullable {@link MethodDescription#getReturnType() returnType}
   *    .addParameters|addAllParameters(MethodDescription.MethodParameterDeclaration) // {@link MethodDescription#getParameters() parameters} elements
   *    .addModifiers|addAllModifiers(Modifier) // {@link MethodDescription#getModifiers() modifiers} elements
   *    .templateName(String) // required {@link MethodDescription#getTemplateName() templateName}
   *    .putData|putAllData(String =&gt; Object) // {@link MethodDescription#getData() data} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableMethodDescription builder
   */
  public static ImmutableMethodDescription.Builder builder() {
    return new ImmutableMethodDescription.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMethodDescription ImmutableMethodDescription}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with both bits set (0x3), each setter
     * clears its own bit, and build succeeds only at 0. returnType and the collections have no bit
     * and may stay unset.
     */
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_TEMPLATE_NAME = 0x2L;
    private long initBits = 0x3L;

    private @javax.annotation.Nullable String name;
    private @javax.annotation.Nullable Type<?> returnType;
    /**
     * Collections accumulate across calls: the add methods append, and only parameters, modifiers
     * and data start over.
     */
    private ImmutableList.Builder<MethodDescription.MethodParameterDeclaration> parameters = ImmutableList.builder();
    private ImmutableSet.Builder<Modifier> modifiers = ImmutableSet.builder();
    private @javax.annotation.Nullable String templateName;
    private ImmutableMap.Builder<String, Object> data = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MethodDescription} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MethodDescription instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Routing through the Object overload lets an instance that implements several of these
      // interfaces be copied by every matching block.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractDescription} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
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
     * Absent optional values will not replace present values.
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
     * Every matching block runs, so one instance may supply all attributes at once. Calling from
     * twice appends parameters and modifiers again and puts data twice, and a repeated data key
     * makes build throw IllegalArgumentException.
     */
    private void from(Object object) {
      if (object instanceof MethodDescription) {
        MethodDescription instance = (MethodDescription) object;
        name(instance.getName());
        addAllParameters(instance.getParameters());
        // A null return type leaves any previously set one in place instead of clearing it.
        @Nullable Type<?> returnTypeValue = instance.getReturnType();
        if (returnTypeValue != null) {
          returnType(returnTypeValue);
        }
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
     * Initializes the value for the {@link MethodDescription#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MethodDescription#getReturnType() returnType} attribute.
     * @param returnType The value for returnType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder returnType(@Nullable Type<?> returnType) {
      // There is no init bit because returnType is optional; passing null clears an earlier value.
      this.returnType = returnType;
      return this;
    }

    /**
     * Adds one element to {@link MethodDescription#getParameters() parameters} list.
     * @param element A parameters element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addParameters(MethodDescription.MethodParameterDeclaration element) {
      // ImmutableList.Builder rejects a null element with NullPointerException immediately.
      this.parameters.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MethodDescription#getParameters() parameters} list.
     * @param elements An array of parameters elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addParameters(MethodDescription.MethodParameterDeclaration... elements) {
      this.parameters.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MethodDescription#getParameters() parameters} list.
     * @param elements An iterable of parameters elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parameters(Iterable<? extends MethodDescription.MethodParameterDeclaration> elements) {
      // Discards everything added so far before adding the new elements.
      this.parameters = ImmutableList.builder();
      return addAllParameters(elements);
    }

    /**
     * Adds elements to {@link MethodDescription#getParameters() parameters} list.
     * @param elements An iterable of parameters elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllParameters(Iterable<? extends MethodDescription.MethodParameterDeclaration> elements) {
      this.parameters.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link MethodDescription#getModifiers() modifiers} set.
     * @param element A modifiers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addModifiers(Modifier element) {
      this.modifiers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MethodDescription#getModifiers() modifiers} set.
     * @param elements An array of modifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addModifiers(Modifier... elements) {
      this.modifiers.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MethodDescription#getModifiers() modifiers} set.
     * @param elements An iterable of modifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder modifiers(Iterable<Modifier> elements) {
      this.modifiers = ImmutableSet.builder();
      return addAllModifiers(elements);
    }

    /**
     * Adds elements to {@link MethodDescription#getModifiers() modifiers} set.
     * @param elements An iterable of modifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllModifiers(Iterable<Modifier> elements) {
      this.modifiers.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link MethodDescription#getTemplateName() templateName} attribute.
     * @param templateName The value for templateName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateName(String templateName) {
      this.templateName = Preconditions.checkNotNull(templateName, "templateName");
      initBits &= ~INIT_BIT_TEMPLATE_NAME;
      return this;
    }

    /**
     * Put one entry to the {@link MethodDescription#getData() data} map.
     * @param key The key in the data map
     * @param value The associated value in the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putData(String key, Object value) {
      // A null key or value throws immediately; a duplicate key is only detected when build is
      // called.
      this.data.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link MethodDescription#getData() data} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putData(Map.Entry<String, ? extends Object> entry) {
      this.data.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link MethodDescription#getData() data} map. Nulls are not permitted
     * @param data The entries that will be added to the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(Map<String, ? extends Object> data) {
      // Discards all entries put so far, so later keys cannot clash with earlier ones.
      this.data = ImmutableMap.builder();
      return putAllData(data);
    }

    /**
     * Put all mappings from the specified map as entries to {@link MethodDescription#getData() data} map. Nulls are not permitted
     * @param data The entries that will be added to the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllData(Map<String, ? extends Object> data) {
      this.data.putAll(data);
      return this;
    }

    /**
     * Builds a new {@link ImmutableMethodDescription ImmutableMethodDescription}.
     * @return An immutable instance of MethodDescription
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMethodDescription build() {
      // Any remaining bit means name or templateName was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Modifiers become an enum set, so the result matches what withModifiers produces and
      // iterates in declaration order.
      return new ImmutableMethodDescription(
          name,
          returnType,
          parameters.build(),
          Sets.immutableEnumSet(modifiers.build()),
          templateName,
          data.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Example: with only name set, initBits is 0x2, so the message ends with [templateName].
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_TEMPLATE_NAME) != 0) attributes.add("templateName");
      return "Cannot build MethodDescription, some of required attributes are not set " + attributes;
    }
  }
}
