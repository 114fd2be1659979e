/*
 * Obtains a BeanDomainAnalyserImpl from the held provider on each get, hands it to the module's
 * provideBeanDomainAnalyser and returns the result once it is known not to be null. create wraps a
 * module and provider in a new factory; the static proxy invokes the module method directly.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyserImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeanDomainAnalysisModule_ProvideBeanDomainAnalyserFactory
    implements Factory<BeanDomainAnalyser> {
  private final BeanDomainAnalysisModule module;

  private final Provider<BeanDomainAnalyserImpl> implProvider;

  public BeanDomainAnalysisModule_ProvideBeanDomainAnalyserFactory(
      BeanDomainAnalysisModule module, Provider<BeanDomainAnalyserImpl> implProvider) {
    // These asserts guard construction only when assertions are enabled; without them a null
    // module surfaces as a NullPointerException at get.
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public BeanDomainAnalyser get() {
    return Preconditions.checkNotNull(
        module.provideBeanDomainAnalyser(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeanDomainAnalyser> create(
      BeanDomainAnalysisModule module, Provider<BeanDomainAnalyserImpl> implProvider) {
    return new BeanDomainAnalysisModule_ProvideBeanDomainAnalyserFactory(module, implProvider);
  }

  public static BeanDomainAnalyser proxyProvideBeanDomainAnalyser(
      BeanDomainAnalysisModule instance, BeanDomainAnalyserImpl impl) {
    return instance.provideBeanDomainAnalyser(impl);
  }
}
