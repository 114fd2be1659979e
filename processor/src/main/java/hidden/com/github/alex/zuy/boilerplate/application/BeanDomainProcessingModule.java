/*
 * Dagger module binding the domain processor and the metadata names generator to their
 * implementations, one instance each per component.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessor;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessorImpl;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanMetadataNamesGenerator;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanMetadataNamesGeneratorImpl;
import hidden.dagger.Module;
import hidden.dagger.Provides;

import javax.inject.Singleton;

@Module
public class BeanDomainProcessingModule {

    @Singleton
    @Provides
    BeanDomainProcessor provideBeanDomainProcessor(BeanDomainProcessorImpl impl) {
        return impl;
    }

    /**
     * Dagger builds the implementation from its own bindings; this method only exposes it under
     * the interface.
     */
    @Singleton
    @Provides
    BeanMetadataNamesGenerator provideBeanMetadataNamesGenerator(BeanMetadataNamesGeneratorImpl impl) {
        return impl;
    }
}
