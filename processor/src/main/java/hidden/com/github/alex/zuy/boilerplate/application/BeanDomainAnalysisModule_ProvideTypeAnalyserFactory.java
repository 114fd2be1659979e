/*
 * Turns a TypeAnalyserImpl into the TypeAnalyser that the module's provideTypeAnalyser returns,
 * requesting a new impl from the provider on every get. create builds the factory from a module
 * and provider; proxyProvideTypeAnalyser skips the provider and the null check and calls the
 * module with the impl it is given.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.analysis.TypeAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.TypeAnalyserImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeanDomainAnalysisModule_ProvideTypeAnalyserFactory
    implements Factory<TypeAnalyser> {
  private final BeanDomainAnalysisModule module;

  private final Provider<TypeAnalyserImpl> implProvider;

  public BeanDomainAnalysisModule_ProvideTypeAnalyserFactory(
      BeanDomainAnalysisModule module, Provider<TypeAnalyserImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public TypeAnalyser get() {
    // A null from provideTypeAnalyser makes this throw with the message below instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideTypeAnalyser(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeAnalyser> create(
      BeanDomainAnalysisModule module, Provider<TypeAnalyserImpl> implProvider) {
    return new BeanDomainAnalysisModule_ProvideTypeAnalyserFactory(module, implProvider);
  }

  public static TypeAnalyser proxyProvideTypeAnalyser(
      BeanDomainAnalysisModule instance, TypeAnalyserImpl impl) {
    return instance.provideTypeAnalyser(impl);
  }
}
