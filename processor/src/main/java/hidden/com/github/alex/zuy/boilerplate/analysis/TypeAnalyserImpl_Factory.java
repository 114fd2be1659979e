/*
 * Creates a new TypeAnalyserImpl per get call, using the ProcessorContext that the held provider
 * returns on that call; the factory keeps no instance.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeAnalyserImpl_Factory implements Factory<TypeAnalyserImpl> {
  private final Provider<ProcessorContext> processorContextProvider;

  public TypeAnalyserImpl_Factory(Provider<ProcessorContext> processorContextProvider) {
    // With assertions disabled this check is skipped, and a null provider breaks only at the first
    // get.
    assert processorContextProvider != null;
    this.processorContextProvider = processorContextProvider;
  }

  @Override
  public TypeAnalyserImpl get() {
    return new TypeAnalyserImpl(processorContextProvider.get());
  }

  public static Factory<TypeAnalyserImpl> create(Provider<ProcessorContext> processorContextProvider) {
    return new TypeAnalyserImpl_Factory(processorContextProvider);
  }
}
