/*
 * Adapts MetadataGenerationModule's binding method to a Factory. get pulls a
 * BeanDomainMetadataGeneratorImpl from its provider, passes it through the module and throws
 * NullPointerException if null comes back. The component wraps this factory in
 * DoubleCheck.provider, so getMetadataGenerator reuses the first result. Without that wrapper,
 * each get would ask the implementation provider again.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGenerator;
import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGeneratorImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetadataGenerationModule_ProvideMetadataGeneratorFactory
    implements Factory<BeanDomainMetadataGenerator> {
  private final MetadataGenerationModule module;

  private final Provider<BeanDomainMetadataGeneratorImpl> implProvider;

  /**
   * The asserts run only with assertions enabled, so a null module otherwise surfaces later as a
   * NullPointerException inside get.
   */
  public MetadataGenerationModule_ProvideMetadataGeneratorFactory(
      MetadataGenerationModule module, Provider<BeanDomainMetadataGeneratorImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public BeanDomainMetadataGenerator get() {
    return Preconditions.checkNotNull(
        module.provideMetadataGenerator(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeanDomainMetadataGenerator> create(
      MetadataGenerationModule module, Provider<BeanDomainMetadataGeneratorImpl> implProvider) {
    return new MetadataGenerationModule_ProvideMetadataGeneratorFactory(module, implProvider);
  }

  /**
   * Calls the module directly with a ready implementation, with no provider lookup and no null
   * check.
   */
  public static BeanDomainMetadataGenerator proxyProvideMetadataGenerator(
      MetadataGenerationModule instance, BeanDomainMetadataGeneratorImpl impl) {
    return instance.provideMetadataGenerator(impl);
  }
}
