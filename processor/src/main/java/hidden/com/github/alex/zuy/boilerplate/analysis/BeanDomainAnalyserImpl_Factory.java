/*
 * Supplies a fresh BeanDomainAnalyserImpl on each get call, wiring in whatever BeanClassAnalyser
 * the stored provider returns at that moment; no instance is kept.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class BeanDomainAnalyserImpl_Factory implements Factory<BeanDomainAnalyserImpl> {
  private final Provider<BeanClassAnalyser> classAnalyserProvider;

  public BeanDomainAnalyserImpl_Factory(Provider<BeanClassAnalyser> classAnalyserProvider) {
    // Only checked when assertions are enabled; a null provider otherwise fails at get.
    assert classAnalyserProvider != null;
    this.classAnalyserProvider = classAnalyserProvider;
  }

  @Override
  public BeanDomainAnalyserImpl get() {
    return new BeanDomainAnalyserImpl(classAnalyserProvider.get());
  }

  public static Factory<BeanDomainAnalyserImpl> create(
      Provider<BeanClassAnalyser> classAnalyserProvider) {
    return new BeanDomainAnalyserImpl_Factory(classAnalyserProvider);
  }
}
