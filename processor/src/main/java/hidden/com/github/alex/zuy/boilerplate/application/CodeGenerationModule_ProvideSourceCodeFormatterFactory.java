/*
 * Supplies the SourceCodeFormatter built by the module's no-argument provideSourceCodeFormatter,
 * calling it anew on each get; it depends on the module alone, with no implementation provider.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceCodeFormatter;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

public final class CodeGenerationModule_ProvideSourceCodeFormatterFactory
    implements Factory<SourceCodeFormatter> {
  private final CodeGenerationModule module;

  public CodeGenerationModule_ProvideSourceCodeFormatterFactory(CodeGenerationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SourceCodeFormatter get() {
    // The module method runs once per get, and a null result fails with the message below.
    return Preconditions.checkNotNull(
        module.provideSourceCodeFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceCodeFormatter> create(CodeGenerationModule module) {
    return new CodeGenerationModule_ProvideSourceCodeFormatterFactory(module);
  }

  /**
   * Calls the module directly, bypassing the null check that get applies.
   */
  public static SourceCodeFormatter proxyProvideSourceCodeFormatter(CodeGenerationModule instance) {
    return instance.provideSourceCodeFormatter();
  }
}
