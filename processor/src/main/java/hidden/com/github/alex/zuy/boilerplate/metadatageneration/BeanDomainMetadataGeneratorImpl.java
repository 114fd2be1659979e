/*
 * Runs one round of metadata generation for a configured domain. The domain's classes are
 * collected from the round environment, analysed into a bean domain, and turned into a set of type
 * descriptions. Each description is rendered into a definition and published, and then the support
 * classes are published as well. The injected collaborators are the only state this class keeps
 * between calls.
 */
package hidden.com.github.alex.zuy.boilerplate.metadatageneration;

import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyser;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisher;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGenerator;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollector;
import hidden.com.github.alex.zuy.boilerplate.config.DomainConfig;
import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.domain.BeanDomain;
import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGenerator;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessor;
import hidden.com.github.alex.zuy.boilerplate.services.RoundContext;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeSetDeclaration;

import javax.inject.Inject;

/**
 * Collects the domain's classes, analyses them, describes their metadata classes, then generates and publishes those
 * and the support classes.
 */
public class BeanDomainMetadataGeneratorImpl implements BeanDomainMetadataGenerator {

    private final TypeDefinitionGenerator typeDefinitionGenerator;

    private final BeanDomainAnalyser beanDomainAnalyser;

    private final BeanDomainProcessor beanDomainProcessor;

    private final DomainClassesCollector domainClassesCollector;

    private final SupportClassesGenerator supportClassesGenerator;

    private final SourceFilePublisher sourceFilePublisher;

    @Inject
    public BeanDomainMetadataGeneratorImpl(TypeDefinitionGenerator typeDefinitionGenerator,
        BeanDomainAnalyser beanDomainAnalyser, BeanDomainProcessor beanDomainProcessor,
        DomainClassesCollector domainClassesCollector, SupportClassesGenerator supportClassesGenerator,
        SourceFilePublisher sourceFilePublisher) {
        this.typeDefinitionGenerator = typeDefinitionGenerator;
        this.beanDomainAnalyser = beanDomainAnalyser;
        this.beanDomainProcessor = beanDomainProcessor;
        this.domainClassesCollector = domainClassesCollector;
        this.supportClassesGenerator = supportClassesGenerator;
        this.sourceFilePublisher = sourceFilePublisher;
    }

    @Override
    public void generateDomainMetadataClasses(RoundContext roundContext, DomainConfig domainConfig,
        SupportClassesConfig supportClassesConfig) {
        // Collecting must come first, because the analyser gets only what the collector returns
        // for this config and this round.
        BeanDomain domain = beanDomainAnalyser.analyse(
            domainClassesCollector.collect(domainConfig, roundContext.getRoundEnvironment()));
        // The support classes config is passed on so that the metadata classes refer to the node
        // type in the same base package where the support classes are published.
        TypeSetDeclaration typeSet = beanDomainProcessor.processDomain(domain, supportClassesConfig,
            domainConfig.getMetadataGenerationStyle());
        // Descriptions are generated and published one at a time in the set's order; a failure in
        // one stops the rest and the support classes too.
        for (TypeDescription typeDescription : typeSet.getTypeDescriptions()) {
            sourceFilePublisher.publish(typeDefinitionGenerator.generateType(typeDescription));
        }
        // Support classes are published on every call, even when the domain yields no
        // descriptions.
        for (TypeDefinition supportClass : supportClassesGenerator.generateSupportClasses(supportClassesConfig)) {
            sourceFilePublisher.publish(supportClass);
        }
    }
}
