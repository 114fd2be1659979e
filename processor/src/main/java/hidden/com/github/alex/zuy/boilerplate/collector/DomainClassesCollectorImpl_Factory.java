/*
 * Supplies DomainClassesCollectorImpl instances; each get() fetches a ProcessorContext from the
 * held provider and hands it to a new collector, so collectors are not shared between calls.
 */
package hidden.com.github.alex.zuy.boilerplate.collector;

import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainClassesCollectorImpl_Factory implements Factory<DomainClassesCollectorImpl> {
  private final Provider<ProcessorContext> processorContextProvider;
  
  public DomainClassesCollectorImpl_Factory(Provider<ProcessorContext> processorContextProvider) {  
    assert processorContextProvider != null;
    this.processorContextProvider = processorContextProvider;
  }

  @Override
  public DomainClassesCollectorImpl get() {  
    return new DomainClassesCollectorImpl(processorContextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as the Factory
   * interface.
   */
  public static Factory<DomainClassesCollectorImpl> create(Provider<ProcessorContext> processorContextProvider) {  
    return new DomainClassesCollectorImpl_Factory(processorContextProvider);
  }
}
