/*
 * Provides the TypeDefinitionGenerator produced by the module's provideTypeDefinitionGenerator
 * from a TypeDefinitionGeneratorImpl supplied by the held provider. A new impl is requested and
 * the module called on every get call; nothing is cached. create builds the factory over a module
 * and provider, and the static proxy makes the module call with a given impl and no null check.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGenerator;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGeneratorImpl;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeGenerationModule_ProvideTypeDefinitionGeneratorFactory
    implements Factory<TypeDefinitionGenerator> {
  private final CodeGenerationModule module;

  private final Provider<TypeDefinitionGeneratorImpl> implProvider;

  public CodeGenerationModule_ProvideTypeDefinitionGeneratorFactory(
      CodeGenerationModule module, Provider<TypeDefinitionGeneratorImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public TypeDefinitionGenerator get() {
    return Preconditions.checkNotNull(
        module.provideTypeDefinitionGenerator(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeDefinitionGenerator> create(
      CodeGenerationModule module, Provider<TypeDefinitionGeneratorImpl> implProvider) {
    return new CodeGenerationModule_ProvideTypeDefinitionGeneratorFactory(module, implProvider);
  }

  public static TypeDefinitionGenerator proxyProvideTypeDefinitionGenerator(
      CodeGenerationModule instance, TypeDefinitionGeneratorImpl impl) {
    return instance.provideTypeDefinitionGenerator(impl);
  }
}
