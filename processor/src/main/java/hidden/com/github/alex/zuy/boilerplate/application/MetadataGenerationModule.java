/*
 * Dagger module exposing the domain metadata generator, the object the processor asks its
 * component for, as one shared instance.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGenerator;
import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGeneratorImpl;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class MetadataGenerationModule {

    @Singleton
    @Provides
    BeanDomainMetadataGenerator provideMetadataGenerator(BeanDomainMetadataGeneratorImpl impl) {
        return impl;
    }
}
