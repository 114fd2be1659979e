/*
 * Builds a new BeanClassAnalyserImpl on every get call, taking a TypeAnalyser and a
 * ProcessorContext from the two providers given at construction; nothing is cached between calls.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class BeanClassAnalyserImpl_Factory implements Factory<BeanClassAnalyserImpl> {
  private final Provider<TypeAnalyser> typeAnalyserProvider;

  private final Provider<ProcessorContext> processorContextProvider;

  public BeanClassAnalyserImpl_Factory(
      Provider<TypeAnalyser> typeAnalyserProvider,
      Provider<ProcessorContext> processorContextProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException at the first get.
    assert typeAnalyserProvider != null;
    this.typeAnalyserProvider = typeAnalyserProvider;
    assert processorContextProvider != null;
    this.processorContextProvider = processorContextProvider;
  }

  @Override
  public BeanClassAnalyserImpl get() {
    // Both providers are queried afresh on each call, type analyser first, matching the
    // constructor's parameter order.
    return new BeanClassAnalyserImpl(typeAnalyserProvider.get(), processorContextProvider.get());
  }

  public static Factory<BeanClassAnalyserImpl> create(
      Provider<TypeAnalyser> typeAnalyserProvider,
      Provider<ProcessorContext> processorContextProvider) {
    return new BeanClassAnalyserImpl_Factory(typeAnalyserProvider, processorContextProvider);
  }
}
