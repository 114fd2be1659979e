/*
 * Holds four naming templates for generated metadata, each rendered by
 * BeanMetadataNamesGeneratorImpl with one variable. Instances are made only through of(), whose
 * arguments follow the getters' order, and they never change.
 */
package hidden.com.github.alex.zuy.boilerplate.config;

import hidden.com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link MetadataGenerationStyle}; no template is null.
 */
public final class ImmutableMetadataGenerationStyle implements MetadataGenerationStyle {
  /**
   * Template for a bean's properties class name, rendered with the variable beanName.
   */
  private final String beanPropertiesClassName;
  /**
   * Template for a bean's relationships class name, also rendered with beanName; it names that
   * class and also gives the return type of the methods that lead to it.
   */
  private final String beanRelationshipsClassName;
  /**
   * Template for the method that ends a relationship walk, rendered with targetBeanName.
   */
  private final String beanRelationshipsTerminalMethodName;
  /**
   * Template for each property-name constant, rendered with beanPropertyName.
   */
  private final String beanPropertyConstantName;

  private ImmutableMetadataGenerationStyle(
      String beanPropertiesClassName,
      String beanRelationshipsClassName,
      String beanRelationshipsTerminalMethodName,
      String beanPropertyConstantName) {
    // Arguments are checked in declaration order, so when several are null the exception names the
    // first one, for example beanPropertiesClassName.
    this.beanPropertiesClassName =
        Preconditions.checkNotNull(beanPropertiesClassName, "beanPropertiesClassName");
    this.beanRelationshipsClassName =
        Preconditions.checkNotNull(beanRelationshipsClassName, "beanRelationshipsClassName");
    this.beanRelationshipsTerminalMethodName = Preconditions.checkNotNull(
        beanRelationshipsTerminalMethodName, "beanRelationshipsTerminalMethodName");
    this.beanPropertyConstantName =
        Preconditions.checkNotNull(beanPropertyConstantName, "beanPropertyConstantName");
  }

  /**
   * @return The value of the {@code beanPropertiesClassName} attribute
   */
  @Override
  public String getBeanPropertiesClassName() {
    return beanPropertiesClassName;
  }

  /**
   * @return The value of the {@code beanRelationshipsClassName} attribute
   */
  @Override
  public String getBeanRelationshipsClassName() {
    return beanRelationshipsClassName;
  }

  /**
   * @return The value of the {@code beanRelationshipsTerminalMethodName} attribute
   */
  @Override
  public String getBeanRelationshipsTerminalMethodName() {
    return beanRelationshipsTerminalMethodName;
  }

  /**
   * @return The value of the {@code beanPropertyConstantName} attribute
   */
  @Override
  public String getBeanPropertyConstantName() {
    return beanPropertyConstantName;
  }

  /**
   * Construct a new immutable {@code MetadataGenerationStyle} instance.
   * @return An immutable MetadataGenerationStyle instance
   */
  public static ImmutableMetadataGenerationStyle of(
      String beanPropertiesClassName,
      String beanRelationshipsClassName,
      String beanRelationshipsTerminalMethodName,
      String beanPropertyConstantName) {
    return new ImmutableMetadataGenerationStyle(beanPropertiesClassName, beanRelationshipsClassName,
        beanRelationshipsTerminalMethodName, beanPropertyConstantName);
  }
}
