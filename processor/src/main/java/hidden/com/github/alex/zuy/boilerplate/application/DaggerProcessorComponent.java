/*
 * Wires the processor's object graph. It builds a chain of providers that create the bean-domain
 * metadata generator and its collaborators, and exposes that generator and the shared processor
 * context through ProcessorComponent. A Builder collects module instances, supplying defaults for
 * every module except the processor-context module, and passes itself to the private constructor,
 * which runs initialize once. Each interface binding is wrapped by DoubleCheck.provider, so it is
 * created on first request and then reused within one component. The Impl factories beneath those
 * bindings are not wrapped. Providers must be assigned in dependency order, because each factory
 * receives the current value of the fields it depends on.
 */
package hidden.com.github.alex.zuy.boilerplate.application;

import hidden.com.github.alex.zuy.boilerplate.analysis.BeanClassAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanClassAnalyserImpl;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanClassAnalyserImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyserImpl;
import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyserImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.analysis.TypeAnalyser;
import hidden.com.github.alex.zuy.boilerplate.analysis.TypeAnalyserImpl;
import hidden.com.github.alex.zuy.boilerplate.analysis.TypeAnalyserImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceCodeFormatter;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisher;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisherImpl;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisherImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TemplateRenderer;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGenerator;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGeneratorImpl;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGeneratorImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollector;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollectorImpl;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollectorImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGenerator;
import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGeneratorImpl;
import hidden.com.github.alex.zuy.boilerplate.metadatageneration.BeanDomainMetadataGeneratorImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGenerator;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessor;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessorImpl;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessorImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanMetadataNamesGenerator;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanMetadataNamesGeneratorImpl;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanMetadataNamesGeneratorImpl_Factory;
import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.com.github.alex.zuy.boilerplate.stringtemplate.StringTemplateRenderer;
import hidden.dagger.internal.DoubleCheck;
import hidden.dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cached instances live in this object's provider fields, so two components built separately share
 * no service instances, only the module objects a reused Builder hands them.
 */
public final class DaggerProcessorComponent implements ProcessorComponent {
  /**
   * Each field is assigned once in initialize and read afterwards only by later assignments and by
   * the two getters. An ...ImplProvider field holds the raw implementation factory, and the
   * matching provide...Provider field holds the cached interface binding built on top of it.
   */
  private Provider<TemplateRenderer> provideTemplateRendererProvider;
  private Provider<SourceCodeFormatter> provideSourceCodeFormatterProvider;
  private Provider<TypeDefinitionGeneratorImpl> typeDefinitionGeneratorImplProvider;
  private Provider<TypeDefinitionGenerator> provideTypeDefinitionGeneratorProvider;
  private Provider<ProcessorContext> provideProcessorContextProvider;
  private Provider<TypeAnalyserImpl> typeAnalyserImplProvider;
  private Provider<TypeAnalyser> provideTypeAnalyserProvider;
  private Provider<BeanClassAnalyserImpl> beanClassAnalyserImplProvider;
  private Provider<BeanClassAnalyser> provideBeanClassAnalyserProvider;
  private Provider<BeanDomainAnalyserImpl> beanDomainAnalyserImplProvider;
  private Provider<BeanDomainAnalyser> provideBeanDomainAnalyserProvider;
  private Provider<StringTemplateRenderer> provideStringTemplateRendererProvider;
  private Provider<BeanMetadataNamesGeneratorImpl> beanMetadataNamesGeneratorImplProvider;
  private Provider<BeanMetadataNamesGenerator> provideBeanMetadataNamesGeneratorProvider;
  private Provider<SupportClassesGenerator> provideSupportClassesGeneratorProvider;
  private Provider<BeanDomainProcessorImpl> beanDomainProcessorImplProvider;
  private Provider<BeanDomainProcessor> provideBeanDomainProcessorProvider;
  private Provider<DomainClassesCollectorImpl> domainClassesCollectorImplProvider;
  private Provider<DomainClassesCollector> provideDomainClassesCollectorProvider;
  private Provider<SourceFilePublisherImpl> sourceFilePublisherImplProvider;
  private Provider<SourceFilePublisher> provideSourceFilePublisherProvider;
  private Provider<BeanDomainMetadataGeneratorImpl> beanDomainMetadataGeneratorImplProvider;
  private Provider<BeanDomainMetadataGenerator> provideMetadataGeneratorProvider;

  /**
   * The constructor is private so that construction goes through Builder.build, which fills in
   * default modules first. The assert is checked only when assertions are enabled; otherwise a
   * null builder fails inside initialize with a NullPointerException.
   */
  private DaggerProcessorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Calling build on it again yields an independent component that
   * shares the same module objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph bottom-up. DoubleCheck.provider defers each cached binding until its
   * first get, so the services are built when a getter is called, not here.
   */
  private void initialize(final Builder builder) {
    // The template renderer and source formatter come first because the type definition
    // generator's factory below takes both providers as arguments. Assigning them later would hand
    // that factory null fields.
    this.provideTemplateRendererProvider =
        DoubleCheck.provider(
            CodeGenerationModule_ProvideTemplateRendererFactory.create(
                builder.codeGenerationModule));

    this.provideSourceCodeFormatterProvider =
        DoubleCheck.provider(
            CodeGenerationModule_ProvideSourceCodeFormatterFactory.create(
                builder.codeGenerationModule));

    this.typeDefinitionGeneratorImplProvider =
        TypeDefinitionGeneratorImpl_Factory.create(
            provideTemplateRendererProvider, provideSourceCodeFormatterProvider);

    // Wraps the implementation factory so the TypeDefinitionGenerator binding is created once per
    // component. The metadata generator implementation receives this provider and sees that single
    // instance.
    this.provideTypeDefinitionGeneratorProvider =
        DoubleCheck.provider(
            CodeGenerationModule_ProvideTypeDefinitionGeneratorFactory.create(
                builder.codeGenerationModule, typeDefinitionGeneratorImplProvider));

    // The processor context is cached here and shared. The type analyser, bean class analyser,
    // domain class collector and source file publisher factories all receive this same provider,
    // and getProcessorContext returns the same object.
    this.provideProcessorContextProvider =
        DoubleCheck.provider(
            ProcessorContextProviderModule_ProvideProcessorContextFactory.create(
                builder.processorContextProviderModule));

    this.typeAnalyserImplProvider =
        TypeAnalyserImpl_Factory.create(provideProcessorContextProvider);

    // The analysis chain runs type analyser, then bean class analyser (which needs the type
    // analyser and the context), then bean domain analyser (which needs the bean class analyser).
    // Each layer is cached before the next factory consumes it.
    this.provideTypeAnalyserProvider =
        DoubleCheck.provider(
            BeanDomainAnalysisModule_ProvideTypeAnalyserFactory.create(
                builder.beanDomainAnalysisModule, typeAnalyserImplProvider));

    this.beanClassAnalyserImplProvider =
        BeanClassAnalyserImpl_Factory.create(
            provideTypeAnalyserProvider, provideProcessorContextProvider);

    this.provideBeanClassAnalyserProvider =
        DoubleCheck.provider(
            BeanDomainAnalysisModule_ProvideBeanClassAnalyserFactory.create(
                builder.beanDomainAnalysisModule, beanClassAnalyserImplProvider));

    this.beanDomainAnalyserImplProvider =
        BeanDomainAnalyserImpl_Factory.create(provideBeanClassAnalyserProvider);

    this.provideBeanDomainAnalyserProvider =
        DoubleCheck.provider(
            BeanDomainAnalysisModule_ProvideBeanDomainAnalyserFactory.create(
                builder.beanDomainAnalysisModule, beanDomainAnalyserImplProvider));

    // Within this graph the string template renderer feeds only the metadata names generator, so
    // it only has to precede that factory.
    this.provideStringTemplateRendererProvider =
        DoubleCheck.provider(
            StringTemplateModule_ProvideStringTemplateRendererFactory.create(
                builder.stringTemplateModule));

    this.beanMetadataNamesGeneratorImplProvider =
        BeanMetadataNamesGeneratorImpl_Factory.create(provideStringTemplateRendererProvider);

    this.provideBeanMetadataNamesGeneratorProvider =
        DoubleCheck.provider(
            BeanDomainProcessingModule_ProvideBeanMetadataNamesGeneratorFactory.create(
                builder.beanDomainProcessingModule, beanMetadataNamesGeneratorImplProvider));

    // One cached support classes generator goes to two consumers: the bean domain processor
    // implementation and the metadata generator implementation.
    this.provideSupportClassesGeneratorProvider =
        DoubleCheck.provider(
            MetadataSupportModule_ProvideSupportClassesGeneratorFactory.create(
                builder.metadataSupportModule));

    this.beanDomainProcessorImplProvider =
        BeanDomainProcessorImpl_Factory.create(
            provideBeanMetadataNamesGeneratorProvider, provideSupportClassesGeneratorProvider);

    this.provideBeanDomainProcessorProvider =
        DoubleCheck.provider(
            BeanDomainProcessingModule_ProvideBeanDomainProcessorFactory.create(
                builder.beanDomainProcessingModule, beanDomainProcessorImplProvider));

    this.domainClassesCollectorImplProvider =
        DomainClassesCollectorImpl_Factory.create(provideProcessorContextProvider);

    this.provideDomainClassesCollectorProvider =
        DoubleCheck.provider(
            DomainClassesCollectorModule_ProvideDomainClassesCollectorFactory.create(
                builder.domainClassesCollectorModule, domainClassesCollectorImplProvider));

    // The collector and the publisher depend only on the context. Their position is free as long
    // as they stay after the context provider and before the metadata generator factory that
    // consumes them.
    this.sourceFilePublisherImplProvider =
        SourceFilePublisherImpl_Factory.create(provideProcessorContextProvider);

    this.provideSourceFilePublisherProvider =
        DoubleCheck.provider(
            CodeGenerationModule_ProvideSourceFilePublisherFactory.create(
                builder.codeGenerationModule, sourceFilePublisherImplProvider));

    // This is the top of the graph. All six dependencies are DoubleCheck providers, so resolving
    // the metadata generator builds each collaborator at most once per component, however often
    // this impl factory is asked.
    this.beanDomainMetadataGeneratorImplProvider =
        BeanDomainMetadataGeneratorImpl_Factory.create(
            provideTypeDefinitionGeneratorProvider,
            provideBeanDomainAnalyserProvider,
            provideBeanDomainProcessorProvider,
            provideDomainClassesCollectorProvider,
            provideSupportClassesGeneratorProvider,
            provideSourceFilePublisherProvider);

    // Caching the final binding makes repeated getMetadataGenerator calls return the same object
    // instead of a new implementation each time.
    this.provideMetadataGeneratorProvider =
        DoubleCheck.provider(
            MetadataGenerationModule_ProvideMetadataGeneratorFactory.create(
                builder.metadataGenerationModule, beanDomainMetadataGeneratorImplProvider));
  }

  /**
   * The first call triggers construction of the whole chain beneath it; later calls return the
   * cached instance.
   */
  @Override
  public BeanDomainMetadataGenerator getMetadataGenerator() {
    return provideMetadataGeneratorProvider.get();
  }

  /**
   * Returns the context from the processor-context module. It is the same instance given to the
   * analysers, the collector and the publisher.
   */
  @Override
  public ProcessorContext getProcessorContext() {
    return provideProcessorContextProvider.get();
  }

  /**
   * Collects module instances before build. A module left unset is replaced by a
   * default-constructed one, except the processor-context module, which has no default.
   */
  public static final class Builder {
    private CodeGenerationModule codeGenerationModule;
    private ProcessorContextProviderModule processorContextProviderModule;
    private BeanDomainAnalysisModule beanDomainAnalysisModule;
    private StringTemplateModule stringTemplateModule;
    private BeanDomainProcessingModule beanDomainProcessingModule;
    private MetadataSupportModule metadataSupportModule;
    private DomainClassesCollectorModule domainClassesCollectorModule;
    private MetadataGenerationModule metadataGenerationModule;

    private Builder() {}

    /**
     * Defaults are written into this Builder's own fields. After one build every field is
     * non-null, and a second build reuses the same module objects.
     */
    public ProcessorComponent build() {
      if (codeGenerationModule == null) {
        this.codeGenerationModule = new CodeGenerationModule();
      }
      // The context module must be supplied explicitly. Building without it throws
      // IllegalStateException naming that module class, and no component is created.
      if (processorContextProviderModule == null) {
        throw new IllegalStateException(
            ProcessorContextProviderModule.class.getCanonicalName() + " must be set");
      }
      if (beanDomainAnalysisModule == null) {
        this.beanDomainAnalysisModule = new BeanDomainAnalysisModule();
      }
      if (stringTemplateModule == null) {
        this.stringTemplateModule = new StringTemplateModule();
      }
      if (beanDomainProcessingModule == null) {
        this.beanDomainProcessingModule = new BeanDomainProcessingModule();
      }
      if (metadataSupportModule == null) {
        this.metadataSupportModule = new MetadataSupportModule();
      }
      if (domainClassesCollectorModule == null) {
        this.domainClassesCollectorModule = new DomainClassesCollectorModule();
      }
      if (metadataGenerationModule == null) {
        this.metadataGenerationModule = new MetadataGenerationModule();
      }
      return new DaggerProcessorComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, throwing
     * NullPointerException, and returns this for chaining. Calling a setter twice keeps the last
     * module.
     */
    public Builder metadataGenerationModule(MetadataGenerationModule metadataGenerationModule) {
      this.metadataGenerationModule = Preconditions.checkNotNull(metadataGenerationModule);
      return this;
    }

    public Builder codeGenerationModule(CodeGenerationModule codeGenerationModule) {
      this.codeGenerationModule = Preconditions.checkNotNull(codeGenerationModule);
      return this;
    }

    public Builder beanDomainProcessingModule(BeanDomainProcessingModule beanDomainProcessingModule) {
      this.beanDomainProcessingModule = Preconditions.checkNotNull(beanDomainProcessingModule);
      return this;
    }

    public Builder beanDomainAnalysisModule(BeanDomainAnalysisModule beanDomainAnalysisModule) {
      this.beanDomainAnalysisModule = Preconditions.checkNotNull(beanDomainAnalysisModule);
      return this;
    }

    public Builder stringTemplateModule(StringTemplateModule stringTemplateModule) {
      this.stringTemplateModule = Preconditions.checkNotNull(stringTemplateModule);
      return this;
    }

    public Builder metadataSupportModule(MetadataSupportModule metadataSupportModule) {
      this.metadataSupportModule = Preconditions.checkNotNull(metadataSupportModule);
      return this;
    }

    public Builder domainClassesCollectorModule(
        DomainClassesCollectorModule domainClassesCollectorModule) {
      this.domainClassesCollectorModule = Preconditions.checkNotNull(domainClassesCollectorModule);
      return this;
    }

    /**
     * This is the one setter that must be called before build, since this module has no default.
     */
    public Builder processorContextProviderModule(
        ProcessorContextProviderModule processorContextProviderModule) {
      this.processorContextProviderModule = Preconditions.checkNotNull(processorContextProviderModule);
      return this;
    }
  }
}
