/*
 * Holds the domain settings: which packages to scan, as a set, and the naming style for generated
 * metadata, both fixed once built through of(). The package set is copied, so later changes to the
 * caller's iterable do not reach it.
 */
package hidden.com.github.alex.zuy.boilerplate.config;

import hidden.com.google.common.base.Preconditions;
import hidden.com.google.common.collect.ImmutableSet;

/**
 * Immutable implementation of {@link DomainConfig}; no attribute is null, and the packages keep
 * the order they were given in.
 */
public final class ImmutableDomainConfig implements DomainConfig {
  private final ImmutableSet<String> packages;
  private final MetadataGenerationStyle metadataGenerationStyle;

  private ImmutableDomainConfig(
      Iterable<String> packages,
      MetadataGenerationStyle metadataGenerationStyle) {
    // Guava's copy drops repeated packages and keeps each at its first position, so [a, b, a]
    // becomes [a, b]; a null iterable or a null element throws NullPointerException.
    this.packages = ImmutableSet.copyOf(packages);
    // A null style fails here with a NullPointerException that names the attribute.
    this.metadataGenerationStyle =
        Preconditions.checkNotNull(metadataGenerationStyle, "metadataGenerationStyle");
  }

  /**
   * @return The value of the {@code packages} attribute
   */
  @Override
  public ImmutableSet<String> getPackages() {
    return packages;
  }

  /**
   * @return The value of the {@code metadataGenerationStyle} attribute
   */
  @Override
  public MetadataGenerationStyle getMetadataGenerationStyle() {
    return metadataGenerationStyle;
  }

  /**
   * Construct a new immutable {@code DomainConfig} instance.
   * @param packages The value for the {@code packages} attribute
   * @param metadataGenerationStyle The value for the {@code metadataGenerationStyle} attribute
   * @return An immutable DomainConfig instance
   */
  public static ImmutableDomainConfig of(
      Iterable<String> packages,
      MetadataGenerationStyle metadataGenerationStyle) {
    return new ImmutableDomainConfig(packages, metadataGenerationStyle);
  }
}
