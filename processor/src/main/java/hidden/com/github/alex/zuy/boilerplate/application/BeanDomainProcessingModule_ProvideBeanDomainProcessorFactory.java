/*
 * Produces BeanDomainProcessor values by feeding the module's provideBeanDomainProcessor a
 * BeanDomainProcessorImpl taken from the held provider on each get call. No result is kept, so
 * repeated get calls repeat both the provider lookup and the module call. create and the static
 * proxy offer the same wiring without an instance, the proxy without a null check.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessor;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessorImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeanDomainProcessingModule_ProvideBeanDomainProcessorFactory
    implements Factory<BeanDomainProcessor> {
  private final BeanDomainProcessingModule module;

  private final Provider<BeanDomainProcessorImpl> implProvider;

  public BeanDomainProcessingModule_ProvideBeanDomainProcessorFactory(
      BeanDomainProcessingModule module, Provider<BeanDomainProcessorImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public BeanDomainProcessor get() {
    // checkNotNull turns a null module result into an immediate failure carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBeanDomainProcessor(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeanDomainProcessor> create(
      BeanDomainProcessingModule module, Provider<BeanDomainProcessorImpl> implProvider) {
    return new BeanDomainProcessingModule_ProvideBeanDomainProcessorFactory(module, implProvider);
  }

  public static BeanDomainProcessor proxyProvideBeanDomainProcessor(
      BeanDomainProcessingModule instance, BeanDomainProcessorImpl impl) {
    return instance.provideBeanDomainProcessor(impl);
  }
}
