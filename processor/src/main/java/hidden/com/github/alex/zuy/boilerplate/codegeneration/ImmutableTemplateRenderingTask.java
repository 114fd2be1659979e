package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.com.google.common.base.MoreObjects;
import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.ImmutableMap;
import hidden.com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Immutable implementation of {@link TemplateRenderer.TemplateRenderingTask}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTemplateRenderingTask.builder()}.
 */
public final class ImmutableTemplateRenderingTask implements TemplateRenderer.TemplateRenderingTask {
  private final String templateName;
  private final ImmutableMap<String, Object> data;

  /**
   * Used only by of(). It rejects a null templateName and copies data into an ImmutableMap, which
   * throws NullPointerException on a null map, key or value.
   */
  private ImmutableTemplateRenderingTask(String templateName, Map<String, ? extends Object> data) {
    this.templateName = Preconditions.checkNotNull(templateName, "templateName");
    this.data = ImmutableMap.copyOf(data);
  }

  /**
   * Does no checks or copying. Callers must pass a non-null templateName and an already immutable
   * map.
   */
  private ImmutableTemplateRenderingTask(
      ImmutableTemplateRenderingTask original,
      String templateName,
      ImmutableMap<String, Object> data) {
    this.templateName = templateName;
    this.data = data;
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
   * Copy the current immutable object by setting a value for the {@link TemplateRenderer.TemplateRenderingTask#getTemplateName() templateName} attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateRenderingTask withTemplateName(String value) {
    // this.templateName is never null, so a null value fails this test and is then rejected by
    // checkNotNull. An equal name returns this without allocating.
    if (this.templateName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateName");
    return new ImmutableTemplateRenderingTask(this, newValue, this.data);
  }

  /**
   * Copy the current immutable object by replacing the {@link TemplateRenderer.TemplateRenderingTask#getData() data} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be used as the data map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTemplateRenderingTask withData(Map<String, ? extends Object> entries) {
    // Only the same map instance short-circuits; an equal but distinct map is still copied. copyOf
    // throws NullPointerException on null entries.
    if (this.data == entries) return this;
    ImmutableMap<String, Object> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableTemplateRenderingTask(this, this.templateName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTemplateRenderingTask} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTemplateRenderingTask
        && equalTo((ImmutableTemplateRenderingTask) another);
  }

  /**
   * Both fields are non-null by construction, so no null guards are needed.
   */
  private boolean equalTo(ImmutableTemplateRenderingTask another) {
    return templateName.equals(another.templateName)
        && data.equals(another.data);
  }

  /**
   * Computes a hash code from attributes: {@code templateName}, {@code data}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same two fields as equalTo, so equal instances hash equally. h = (31*17 + t)*17 + d
    // = 8959 + 17t + d, wrapping on int overflow.
    int h = 31;
    h = h * 17 + templateName.hashCode();
    h = h * 17 + data.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TemplateRenderingTask} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Both fields are never null, so omitNullValues drops nothing here.
    return MoreObjects.toStringHelper("TemplateRenderingTask")
        .omitNullValues()
        .add("templateName", templateName)
        .add("data", data)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TemplateRenderer.TemplateRenderingTask} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TemplateRenderingTask instance
   */
  public static ImmutableTemplateRenderingTask copyOf(TemplateRenderer.TemplateRenderingTask instance) {
    // Instances are immutable, so the same object can be shared instead of copied.
    if (instance instanceof ImmutableTemplateRenderingTask) {
      return (ImmutableTemplateRenderingTask) instance;
    }
    // from() sets templateName, so build() cannot fail on a missing name here. A null name or null
    // data entries from the accessors throw NullPointerException.
    return ImmutableTemplateRenderingTask.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTemplateRenderingTask ImmutableTemplateRenderingTask}.
   * @return A new ImmutableTemplateRenderingTask builder
   */
  public static ImmutableTemplateRenderingTask.Builder builder() {
    return new ImmutableTemplateRenderingTask.Builder();
  }

  /**
   * Goes through the validating constructor, unlike with* and build().
   */
  public static ImmutableTemplateRenderingTask of(String templateName, Map<String, ? extends Object> data) {
    return new ImmutableTemplateRenderingTask(templateName, data);
  }

  /**
   * Builds instances of type {@link ImmutableTemplateRenderingTask ImmutableTemplateRenderingTask}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each set bit in initBits marks a required attribute not yet given. Only templateName is
     * required; data defaults to an empty map.
     */
    private static final long INIT_BIT_TEMPLATE_NAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String templateName;
    private ImmutableMap.Builder<String, Object> data = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TemplateRenderingTask} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * All collection elements or entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TemplateRenderer.TemplateRenderingTask instance) {
      Preconditions.checkNotNull(instance, "instance");
      templateName(instance.getTemplateName());
      putAllData(instance.getData());
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateRenderer.TemplateRenderingTask#getTemplateName() templateName} attribute.
     * @param templateName The value for templateName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateName(String templateName) {
      this.templateName = Preconditions.checkNotNull(templateName, "templateName");
      // Clears the bit so build() accepts the instance.
      initBits &= ~INIT_BIT_TEMPLATE_NAME;
      return this;
    }

    /**
     * Puts one entry to the {@link TemplateRenderer.TemplateRenderingTask#getData() data} map.
     * @param key The key in the data map
     * @param value The associated value in the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putData(String key, Object value) {
      // ImmutableMap.Builder rejects null keys or values. A key put twice makes build() throw
      // IllegalArgumentException rather than keep the last value.
      data.put(key, value);
      return this;
    }

    /**
     * Puts one entry to the {@link TemplateRenderer.TemplateRenderingTask#getData() data} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putData(Map.Entry<String, ? extends Object> entry) {
      data.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link TemplateRenderer.TemplateRenderingTask#getData() data} map. Nulls are not permitted
     * @param data The entries that will be used to replace the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(Map<String, ? extends Object> data) {
      // A fresh builder is the only way to drop earlier entries, because ImmutableMap.Builder
      // cannot remove them.
      this.data = ImmutableMap.builder();
      return putAllData(data);
    }

    /**
     * Puts all mappings from the specified map as entries to the {@link TemplateRenderer.TemplateRenderingTask#getData() data} map. Nulls are not permitted
     * @param data The entries that will be added to the data map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllData(Map<String, ? extends Object> data) {
      // Adds to existing entries. Keys already present cause a duplicate-key failure at build().
      this.data.putAll(data);
      return this;
    }

    /**
     * Builds a new {@link ImmutableTemplateRenderingTask ImmutableTemplateRenderingTask}.
     * @return An immutable instance of TemplateRenderingTask
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTemplateRenderingTask build() {
      // A non-zero mask means templateName was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // data.build() is where duplicate keys are detected and reported.
      return new ImmutableTemplateRenderingTask(null, templateName, data.build());
    }

    /**
     * Lists every attribute whose bit is still set, e.g. "[templateName]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TEMPLATE_NAME) != 0) attributes.add("templateName");
      return "Cannot build TemplateRenderingTask, some of required attributes are not set " + attributes;
    }
  }
}
