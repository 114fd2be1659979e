/*
 * Adapts DomainClassesCollectorModule's binding method to a Factory. get resolves the
 * implementation from its provider, passes it through the module and rejects a null result.
 * Single-instance caching comes from the DoubleCheck.provider the component wraps around this
 * factory. The factory itself calls the implementation provider on every get.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollector;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollectorImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainClassesCollectorModule_ProvideDomainClassesCollectorFactory
    implements Factory<DomainClassesCollector> {
  private final DomainClassesCollectorModule module;

  private final Provider<DomainClassesCollectorImpl> implProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled; create is the entry point
   * the component uses.
   */
  public DomainClassesCollectorModule_ProvideDomainClassesCollectorFactory(
      DomainClassesCollectorModule module, Provider<DomainClassesCollectorImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  @Override
  public DomainClassesCollector get() {
    return Preconditions.checkNotNull(
        module.provideDomainClassesCollector(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DomainClassesCollector> create(
      DomainClassesCollectorModule module, Provider<DomainClassesCollectorImpl> implProvider) {
    return new DomainClassesCollectorModule_ProvideDomainClassesCollectorFactory(
        module, implProvider);
  }

  /**
   * Calls the module method directly with an already built implementation, skipping both the
   * provider and the null check.
   */
  public static DomainClassesCollector proxyProvideDomainClassesCollector(
      DomainClassesCollectorModule instance, DomainClassesCollectorImpl impl) {
    return instance.provideDomainClassesCollector(impl);
  }
}
