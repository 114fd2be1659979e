/*
 * Yields the SourceFilePublisher that the module's provideSourceFilePublisher returns for a
 * SourceFilePublisherImpl drawn from the held provider. Every get call repeats the provider lookup
 * and the module call, so the factory itself shares no instance. create builds a factory from a
 * module and provider; the static proxy calls the module method directly with a given impl.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisher;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisherImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeGenerationModule_ProvideSourceFilePublisherFactory
    implements Factory<SourceFilePublisher> {
  private final CodeGenerationModule module;

  private final Provider<SourceFilePublisherImpl> implProvider;

  public CodeGenerationModule_ProvideSourceFilePublisherFactory(
      CodeGenerationModule module, Provider<SourceFilePublisherImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public SourceFilePublisher get() {
    // Fails with the message below if the module returns null, so get never yields null.
    return Preconditions.checkNotNull(
        module.provideSourceFilePublisher(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceFilePublisher> create(
      CodeGenerationModule module, Provider<SourceFilePublisherImpl> implProvider) {
    return new CodeGenerationModule_ProvideSourceFilePublisherFactory(module, implProvider);
  }

  public static SourceFilePublisher proxyProvideSourceFilePublisher(
      CodeGenerationModule instance, SourceFilePublisherImpl impl) {
    return instance.provideSourceFilePublisher(impl);
  }
}
