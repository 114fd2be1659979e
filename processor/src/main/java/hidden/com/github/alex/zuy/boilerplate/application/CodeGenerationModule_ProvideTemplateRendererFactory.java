/*
 * Returns the TemplateRenderer made by the module's argument-free provideTemplateRenderer, calling
 * it again on each get; the factory holds only the module.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.codegeneration.TemplateRenderer;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

public final class CodeGenerationModule_ProvideTemplateRendererFactory
    implements Factory<TemplateRenderer> {
  private final CodeGenerationModule module;

  public CodeGenerationModule_ProvideTemplateRendererFactory(CodeGenerationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TemplateRenderer get() {
    // A null module result throws here with the message below.
    return Preconditions.checkNotNull(
        module.provideTemplateRenderer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateRenderer> create(CodeGenerationModule module) {
    return new CodeGenerationModule_ProvideTemplateRendererFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static TemplateRenderer proxyProvideTemplateRenderer(CodeGenerationModule instance) {
    return instance.provideTemplateRenderer();
  }
}
