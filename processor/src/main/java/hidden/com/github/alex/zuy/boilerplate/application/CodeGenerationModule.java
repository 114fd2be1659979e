/*
 * Dagger module for the code-generation services: the template renderer and formatter are created
 * directly, the type generator and publisher come from their injected implementations, and each is
 * a singleton of the component.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceCodeFormatter;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceCodeFormatterImpl;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisher;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisherImpl;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TemplateRenderer;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TemplateRendererImpl;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGenerator;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGeneratorImpl;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class CodeGenerationModule {

    /**
     * A singleton renderer keeps one FreeMarker configuration, and with it its template cache, for
     * every generated type.
     */
    @Singleton
    @Provides
    TemplateRenderer provideTemplateRenderer() {
        // TemplateRendererImpl has only a plain constructor, so it is made here instead of being
        // injected.
        return new TemplateRendererImpl();
    }

    @Singleton
    @Provides
    SourceCodeFormatter provideSourceCodeFormatter() {
        return new SourceCodeFormatterImpl();
    }

    /**
     * The type generator receives the two singletons above.
     */
    @Singleton
    @Provides
    TypeDefinitionGenerator provideTypeDefinitionGenerator(TypeDefinitionGeneratorImpl impl) {
        return impl;
    }

    @Singleton
    @Provides
    SourceFilePublisher provideSourceFilePublisher(SourceFilePublisherImpl impl) {
        return impl;
    }
}
