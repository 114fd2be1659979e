/*
 * Hooks the generator into javac. init builds the Dagger component once from the processing
 * environment. In each round, process turns every element carrying the configuration annotation
 * into a domain config and a support-classes config, validates the latter and hands both to the
 * metadata generator. The component and its singletons live across all rounds, while a fresh round
 * context carries the current round's environment.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import com.github.zenlatec.zuy.boilerplate.api.annotations.BeanMetadataConfiguration;
import com.github.zenlatec.zuy.boilerplate.api.annotations.GenerationStyle;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisher;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGenerator;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollectorException;
import hidden.com.github.alex.zuy.boilerplate.config.ConfigException;
import hidden.com.github.alex.zuy.boilerplate.config.DomainConfig;
import hidden.com.github.alex.zuy.boilerplate.config.ImmutableDomainConfig;
import hidden.com.github.alex.zuy.boilerplate.config.ImmutableMetadataGenerationStyle;
import hidden.com.github.alex.zuy.boilerplate.config.ImmutableSupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.config.validation.SupportClassesConfigValidator;
import hidden.com.github.alex.zuy.boilerplate.services.ImmutableProcessorContext;
import hidden.com.github.alex.zuy.boilerplate.services.ImmutableRoundContext;
import hidden.com.github.alex.zuy.boilerplate.services.RoundContext;
import hidden.com.github.alex.zuy.boilerplate.stringtemplate.StringTemplateRenderer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

/**
 * The processor that javac starts: generates the metadata classes of each bean domain configured with
 * {@link BeanMetadataConfiguration}. A configuration that cannot be carried out is reported as an error on the
 * annotated element.
 */
public class BeanMetadataProcessor extends AbstractProcessor {

    /**
     * Set in init, which javac calls before any process call; null until then.
     */
    private ProcessorComponent component;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        // The environment's utilities are bundled into an immutable context and passed in through
        // a module instance, since Dagger cannot build them itself.
        component = DaggerProcessorComponent.builder()
            .processorContextProviderModule(new ProcessorContextProviderModule(ImmutableProcessorContext.builder()
                .elementUtils(processingEnv.getElementUtils())
                .typeUtils(processingEnv.getTypeUtils())
                .filer(processingEnv.getFiler())
                .locale(processingEnv.getLocale())
                .messager(processingEnv.getMessager())
                .build()))
            .build();
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // Only this annotation is claimed, as carried by the example's package-info.
        return Collections.singleton(BeanMetadataConfiguration.class.getCanonicalName());
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Rebuilt every round because a RoundEnvironment belongs to its own round.
        RoundContext roundContext = ImmutableRoundContext.builder()
            .roundEnvironment(roundEnv)
            .annotations(annotations)
            .build();
        // Each configured element is handled on its own; a failure in one leaves the others to
        // run.
        for (Element element : roundEnv.getElementsAnnotatedWith(BeanMetadataConfiguration.class)) {
            BeanMetadataConfiguration configuration = element.getAnnotation(BeanMetadataConfiguration.class);
            try {
                SupportClassesConfig supportClassesConfig = ImmutableSupportClassesConfig.of(
                    configuration.supportClassesConfiguration().basePackage());
                // Validation comes before generation, so an invalid base package stops this
                // configuration before any source file is written.
                new SupportClassesConfigValidator().validate(supportClassesConfig);
                component.getMetadataGenerator().generateDomainMetadataClasses(roundContext,
                    makeDomainConfig(configuration), supportClassesConfig);
            } catch (ConfigException | DomainClassesCollectorException
                | StringTemplateRenderer.StringTemplateRenderingException
                | TypeDefinitionGenerator.TypeGenerationException
                | SourceFilePublisher.SourceFilePublishingException e) {
                // An ERROR diagnostic makes the compilation fail, and the caught exception's
                // message is the only text shown; exceptions outside this list propagate out of
                // process.
                component.getProcessorContext().getMessager().printMessage(Diagnostic.Kind.ERROR, e.getMessage(),
                    element);
            }
        }
        // Returning true claims the annotation, so no later processor is asked to handle it.
        return true;
    }

    /**
     * Maps the annotation's values into the config; with the default style, bean Person gets
     * PersonProperties and PersonRelationships, a chain reaching Country is closed by endCountry,
     * and property firstName becomes constant FIRST_NAME.
     */
    private static DomainConfig makeDomainConfig(BeanMetadataConfiguration configuration) {
        GenerationStyle style = configuration.generationStyle();
        return ImmutableDomainConfig.of(Arrays.asList(configuration.domainConfiguration().packages()),
            ImmutableMetadataGenerationStyle.of(style.beanPropertiesClassName(), style.beanRelationshipsClassName(),
                style.beanRelationshipsTerminalMethodName(), style.beanPropertyConstantName()));
    }
}
