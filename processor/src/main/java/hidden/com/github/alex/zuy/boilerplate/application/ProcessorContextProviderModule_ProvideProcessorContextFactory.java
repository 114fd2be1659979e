/*
 * Exposes the context held by ProcessorContextProviderModule as a Factory. get asks the module on
 * every call and throws NullPointerException if the result is null. Unlike the sibling factories
 * here, it offers no static proxy method, only the constructor and create.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

public final class ProcessorContextProviderModule_ProvideProcessorContextFactory
    implements Factory<ProcessorContext> {
  private final ProcessorContextProviderModule module;

  public ProcessorContextProviderModule_ProvideProcessorContextFactory(
      ProcessorContextProviderModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Whether repeated module calls return the same context depends on the module. The component
   * caches the first result through DoubleCheck either way.
   */
  @Override
  public ProcessorContext get() {
    return Preconditions.checkNotNull(
        module.provideProcessorContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProcessorContext> create(ProcessorContextProviderModule module) {
    return new ProcessorContextProviderModule_ProvideProcessorContextFactory(module);
  }
}
