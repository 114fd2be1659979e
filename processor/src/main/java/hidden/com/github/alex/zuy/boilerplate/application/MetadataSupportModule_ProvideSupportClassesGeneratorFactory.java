/*
 * Wraps MetadataSupportModule's binding method in a Factory with no dependencies. Each get calls
 * the module, which builds a new generator, and fails with NullPointerException if null comes
 * back. Reuse of one generator across the component comes from the DoubleCheck wrapper the
 * component places around this factory.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGenerator;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

public final class MetadataSupportModule_ProvideSupportClassesGeneratorFactory
    implements Factory<SupportClassesGenerator> {
  private final MetadataSupportModule module;

  public MetadataSupportModule_ProvideSupportClassesGeneratorFactory(
      MetadataSupportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SupportClassesGenerator get() {
    return Preconditions.checkNotNull(
        module.provideSupportClassesGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupportClassesGenerator> create(MetadataSupportModule module) {
    return new MetadataSupportModule_ProvideSupportClassesGeneratorFactory(module);
  }

  /**
   * Bypasses the null check and returns whatever the module method returns.
   */
  public static SupportClassesGenerator proxyProvideSupportClassesGenerator(
      MetadataSupportModule instance) {
    return instance.provideSupportClassesGenerator();
  }
}
