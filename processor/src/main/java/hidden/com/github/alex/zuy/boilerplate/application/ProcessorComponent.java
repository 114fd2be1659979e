/*
 * Dagger component assembling all modules; its generated builder needs the context module handed
 * in, since that module has no no-argument constructor.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGenerator;
import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    CodeGenerationModule.class,
    ProcessorContextProviderModule.class,
    BeanDomainAnalysisModule.class,
    StringTemplateModule.class,
    BeanDomainProcessingModule.class,
    MetadataSupportModule.class,
    DomainClassesCollectorModule.class,
    MetadataGenerationModule.class
})
public interface ProcessorComponent {

    // Entry point the processor uses once per configured element.
    BeanDomainMetadataGenerator getMetadataGenerator();

    // Gives the processor the same messager the other services use.
    ProcessorContext getProcessorContext();
}
