/*
 * Supplies TypeDefinitionGeneratorImpl instances: every get() asks both held providers for a
 * TemplateRenderer and a SourceCodeFormatter and passes them, in that order, to a new generator.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeDefinitionGeneratorImpl_Factory implements Factory<TypeDefinitionGeneratorImpl> {
  private final Provider<TemplateRenderer> templateRendererProvider;
  private final Provider<SourceCodeFormatter> sourceCodeFormatterProvider;
  
  public TypeDefinitionGeneratorImpl_Factory(Provider<TemplateRenderer> templateRendererProvider, 
      Provider<SourceCodeFormatter> sourceCodeFormatterProvider) {  
    // These asserts fire only with JVM assertions enabled, so without them a null provider
    // surfaces instead as a NullPointerException on the first get().
    assert templateRendererProvider != null;
    this.templateRendererProvider = templateRendererProvider;
    assert sourceCodeFormatterProvider != null;
    this.sourceCodeFormatterProvider = sourceCodeFormatterProvider;
  }

  @Override
  public TypeDefinitionGeneratorImpl get() {  
    // Both providers are queried on every call, so the generator receives whatever instances they
    // hand out at that moment.
    return new TypeDefinitionGeneratorImpl(templateRendererProvider.get(), sourceCodeFormatterProvider.get());
  }

  public static Factory<TypeDefinitionGeneratorImpl> create(Provider<TemplateRenderer> templateRendererProvider, 
      Provider<SourceCodeFormatter> sourceCodeFormatterProvider) {  
    return new TypeDefinitionGeneratorImpl_Factory(templateRendererProvider, sourceCodeFormatterProvider);
  }
}
