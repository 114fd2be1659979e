/*
 * Wraps StringTemplateModule's binding method in a Factory with no dependencies. get builds a
 * renderer through the module on each call and throws NullPointerException if null is returned.
 * The component's DoubleCheck wrapper turns this into one shared renderer.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.stringtemplate.StringTemplateRenderer;
import hidden.dagger.internal.Factory;
import hidden.dagger.internal.Preconditions;

public final class StringTemplateModule_ProvideStringTemplateRendererFactory
    implements Factory<StringTemplateRenderer> {
  private final StringTemplateModule module;

  public StringTemplateModule_ProvideStringTemplateRendererFactory(StringTemplateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StringTemplateRenderer get() {
    return Preconditions.checkNotNull(
        module.provideStringTemplateRenderer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringTemplateRenderer> create(StringTemplateModule module) {
    return new StringTemplateModule_ProvideStringTemplateRendererFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check that get applies.
   */
  public static StringTemplateRenderer proxyProvideStringTemplateRenderer(
      StringTemplateModule instance) {
    return instance.provideStringTemplateRenderer();
  }
}
