/*
 * A Dagger factory builds BeanMetadataNamesGeneratorImpl from a single string template renderer
 * provider and fetches a renderer on every get() call.
 */
package hidden.com.github.alex.zuy.boilerplate.processor;

import hidden.com.github.alex.zuy.boilerplate.stringtemplate.StringTemplateRenderer;
import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class BeanMetadataNamesGeneratorImpl_Factory implements Factory<BeanMetadataNamesGeneratorImpl> {
  private final Provider<StringTemplateRenderer> templateRendererProvider;

  public BeanMetadataNamesGeneratorImpl_Factory(Provider<StringTemplateRenderer> templateRendererProvider) {
    // With assertions disabled, a null provider passes here and fails only when get() dereferences
    // it.
    assert templateRendererProvider != null;
    this.templateRendererProvider = templateRendererProvider;
  }

  @Override
  public BeanMetadataNamesGeneratorImpl get() {
    return new BeanMetadataNamesGeneratorImpl(templateRendererProvider.get());
  }

  public static Factory<BeanMetadataNamesGeneratorImpl> create(Provider<StringTemplateRenderer> templateRendererProvider) {
    // A static alternative to the constructor, returning the factory typed as Factory.
    return new BeanMetadataNamesGeneratorImpl_Factory(templateRendererProvider);
  }
}
