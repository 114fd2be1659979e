/*
 * Holds the package where the support classes are generated and where the metadata classes look
 * for them; it is built only through of() and never changes.
 */
package hidden.com.github.alex.zuy.boilerplate.config;

import hidden.com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link SupportClassesConfig}; the base package is never null.
 */
public final class ImmutableSupportClassesConfig implements SupportClassesConfig {
  private final String basePackage;

  private ImmutableSupportClassesConfig(String basePackage) {
    // A null package throws NullPointerException with the message basePackage before any instance
    // exists.
    this.basePackage = Preconditions.checkNotNull(basePackage, "basePackage");
  }

  /**
   * @return The value of the {@code basePackage} attribute
   */
  @Override
  public String getBasePackage() {
    return basePackage;
  }

  /**
   * Construct a new immutable {@code SupportClassesConfig} instance.
   * @param basePackage The value for the {@code basePackage} attribute
   * @return An immutable SupportClassesConfig instance
   */
  public static ImmutableSupportClassesConfig of(String basePackage) {
    return new ImmutableSupportClassesConfig(basePackage);
  }
}
