/*
 * A Dagger factory builds BeanDomainProcessorImpl from a names generator provider and a support
 * classes generator provider. Each get() call fetches one instance from each provider and
 * constructs a new processor with them, in that order.
 */
package hidden.com.github.alex.zuy.boilerplate.processor;

import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGenerator;
import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class BeanDomainProcessorImpl_Factory implements Factory<BeanDomainProcessorImpl> {
  private final Provider<BeanMetadataNamesGenerator> namesGeneratorProvider;

  private final Provider<SupportClassesGenerator> supportClassesGeneratorProvider;

  public BeanDomainProcessorImpl_Factory(
      Provider<BeanMetadataNamesGenerator> namesGeneratorProvider,
      Provider<SupportClassesGenerator> supportClassesGeneratorProvider) {
    // These asserts catch null providers only when assertions are enabled; otherwise the failure
    // moves to the first get() call.
    assert namesGeneratorProvider != null;
    this.namesGeneratorProvider = namesGeneratorProvider;
    assert supportClassesGeneratorProvider != null;
    this.supportClassesGeneratorProvider = supportClassesGeneratorProvider;
  }

  @Override
  public BeanDomainProcessorImpl get() {
    return new BeanDomainProcessorImpl(
        namesGeneratorProvider.get(),
        supportClassesGeneratorProvider.get());
  }

  public static Factory<BeanDomainProcessorImpl> create(
      Provider<BeanMetadataNamesGenerator> namesGeneratorProvider,
      Provider<SupportClassesGenerator> supportClassesGeneratorProvider) {
    // Does the same as the constructor, but returns the result typed as Factory.
    return new BeanDomainProcessorImpl_Factory(namesGeneratorProvider, supportClassesGeneratorProvider);
  }
}
