/*
 * Supplies the BeanMetadataNamesGenerator that the module's provideBeanMetadataNamesGenerator
 * returns when given a BeanMetadataNamesGeneratorImpl from the held provider. Each get call asks
 * the provider again and calls the module again, keeping nothing. The static create returns a new
 * factory over the module and provider; the static proxy calls the module method with a
 * caller-supplied impl and does not check the result for null.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.processor.BeanMetadataNamesGenerator;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanMetadataNamesGeneratorImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeanDomainProcessingModule_ProvideBeanMetadataNamesGeneratorFactory
    implements Factory<BeanMetadataNamesGenerator> {
  private final BeanDomainProcessingModule module;

  private final Provider<BeanMetadataNamesGeneratorImpl> implProvider;

  public BeanDomainProcessingModule_ProvideBeanMetadataNamesGeneratorFactory(
      BeanDomainProcessingModule module, Provider<BeanMetadataNamesGeneratorImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public BeanMetadataNamesGenerator get() {
    // A null from the module method fails here with the message below rather than reaching
    // callers.
    return Preconditions.checkNotNull(
        module.provideBeanMetadataNamesGenerator(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeanMetadataNamesGenerator> create(
      BeanDomainProcessingModule module, Provider<BeanMetadataNamesGeneratorImpl> implProvider) {
    return new BeanDomainProcessingModule_ProvideBeanMetadataNamesGeneratorFactory(module, implProvider);
  }

  public static BeanMetadataNamesGenerator proxyProvideBeanMetadataNamesGenerator(
      BeanDomainProcessingModule instance, BeanMetadataNamesGeneratorImpl impl) {
    return instance.provideBeanMetadataNamesGenerator(impl);
  }
}
