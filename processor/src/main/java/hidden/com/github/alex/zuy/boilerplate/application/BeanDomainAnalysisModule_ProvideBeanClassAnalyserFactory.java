/*
 * Supplies BeanClassAnalyser instances by passing a BeanClassAnalyserImpl from its provider into
 * the module's provideBeanClassAnalyser method and rejecting a null result. The static create
 * builds the factory from a module and provider, while the static proxy method calls the module
 * method directly with no null check.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.analysis.BeanClassAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanClassAnalyserImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeanDomainAnalysisModule_ProvideBeanClassAnalyserFactory
    implements Factory<BeanClassAnalyser> {
  private final BeanDomainAnalysisModule module;

  private final Provider<BeanClassAnalyserImpl> implProvider;

  public BeanDomainAnalysisModule_ProvideBeanClassAnalyserFactory(
      BeanDomainAnalysisModule module, Provider<BeanClassAnalyserImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public BeanClassAnalyser get() {
    // Preconditions.checkNotNull fails with the given message if the module method returns null,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideBeanClassAnalyser(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeanClassAnalyser> create(
      BeanDomainAnalysisModule module, Provider<BeanClassAnalyserImpl> implProvider) {
    return new BeanDomainAnalysisModule_ProvideBeanClassAnalyserFactory(module, implProvider);
  }

  public static BeanClassAnalyser proxyProvideBeanClassAnalyser(
      BeanDomainAnalysisModule instance, BeanClassAnalyserImpl impl) {
    return instance.provideBeanClassAnalyser(impl);
  }
}
