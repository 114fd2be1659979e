/*
 * Supplies the StringTemplateRenderer binding as a new StringTemplateRendererImpl per call.
 * @Singleton marks it for caching by the component.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.stringtemplate.StringTemplateRenderer;
import hidden.com.github.alex.zuy.boilerplate.stringtemplate.StringTemplateRendererImpl;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class StringTemplateModule {
    @Singleton
    @Provides
    StringTemplateRenderer provideStringTemplateRenderer() {
        return new StringTemplateRendererImpl();
    }
}
