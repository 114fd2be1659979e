/*
 * A Dagger factory builds BeanDomainMetadataGeneratorImpl from six providers, one for each
 * constructor dependency. The constructor stores each provider after an assert. On every call,
 * get() asks each provider for an instance and passes all six, in a fixed order, to the
 * implementation's constructor. So each call builds a new implementation unless a scope outside
 * this class wraps the factory. The static create method is a plain alternative to calling the
 * constructor.
 */
package hidden.com.github.alex.zuy.boilerplate.metadatageneration;

import hidden.com.github.alex.zuy.boilerplate.analysis.BeanDomainAnalyser;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.SourceFilePublisher;
import hidden.com.github.alex.zuy.boilerplate.codegeneration.TypeDefinitionGenerator;
import hidden.com.github.alex.zuy.boilerplate.collector.DomainClassesCollector;
import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGenerator;
import hidden.com.github.alex.zuy.boilerplate.processor.BeanDomainProcessor;
import hidden.dagger.internal.Factory;

import javax.inject.Provider;

public final class BeanDomainMetadataGeneratorImpl_Factory implements Factory<BeanDomainMetadataGeneratorImpl> {
  /**
   * Providers are kept instead of instances so that each get() call fetches its dependencies at
   * that moment.
   */
  private final Provider<TypeDefinitionGenerator> typeDefinitionGeneratorProvider;

  private final Provider<BeanDomainAnalyser> beanDomainAnalyserProvider;

  private final Provider<BeanDomainProcessor> beanDomainProcessorProvider;

  private final Provider<DomainClassesCollector> domainClassesCollectorProvider;

  private final Provider<SupportClassesGenerator> supportClassesGeneratorProvider;

  private final Provider<SourceFilePublisher> sourceFilePublisherProvider;

  public BeanDomainMetadataGeneratorImpl_Factory(
      Provider<TypeDefinitionGenerator> typeDefinitionGeneratorProvider,
      Provider<BeanDomainAnalyser> beanDomainAnalyserProvider,
      Provider<BeanDomainProcessor> beanDomainProcessorProvider,
      Provider<DomainClassesCollector> domainClassesCollectorProvider,
      Provider<SupportClassesGenerator> supportClassesGeneratorProvider,
      Provider<SourceFilePublisher> sourceFilePublisherProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later in get() with a NullPointerException.
    assert typeDefinitionGeneratorProvider != null;
    this.typeDefinitionGeneratorProvider = typeDefinitionGeneratorProvider;
    assert beanDomainAnalyserProvider != null;
    this.beanDomainAnalyserProvider = beanDomainAnalyserProvider;
    assert beanDomainProcessorProvider != null;
    this.beanDomainProcessorProvider = beanDomainProcessorProvider;
    assert domainClassesCollectorProvider != null;
    this.domainClassesCollectorProvider = domainClassesCollectorProvider;
    assert supportClassesGeneratorProvider != null;
    this.supportClassesGeneratorProvider = supportClassesGeneratorProvider;
    assert sourceFilePublisherProvider != null;
    this.sourceFilePublisherProvider = sourceFilePublisherProvider;
  }

  @Override
  public BeanDomainMetadataGeneratorImpl get() {
    // The arguments follow the implementation's constructor order: generator, analyser, processor,
    // collector, support classes generator, publisher. All six types differ, so reordering them
    // breaks compilation rather than silently miswiring.
    return new BeanDomainMetadataGeneratorImpl(
        typeDefinitionGeneratorProvider.get(),
        beanDomainAnalyserProvider.get(),
        beanDomainProcessorProvider.get(),
        domainClassesCollectorProvider.get(),
        supportClassesGeneratorProvider.get(),
        sourceFilePublisherProvider.get());
  }

  public static Factory<BeanDomainMetadataGeneratorImpl> create(
      Provider<TypeDefinitionGenerator> typeDefinitionGeneratorProvider,
      Provider<BeanDomainAnalyser> beanDomainAnalyserProvider,
      Provider<BeanDomainProcessor> beanDomainProcessorProvider,
      Provider<DomainClassesCollector> domainClassesCollectorProvider,
      Provider<SupportClassesGenerator> supportClassesGeneratorProvider,
      Provider<SourceFilePublisher> sourceFilePublisherProvider) {
    // Returns the new factory typed only as Factory, so callers depend on nothing but get().
    return new BeanDomainMetadataGeneratorImpl_Factory(typeDefinitionGeneratorProvider, beanDomainAnalyserProvider, beanDomainProcessorProvider, domainClassesCollectorProvider, supportClassesGeneratorProvider, sourceFilePublisherProvider);
  }
}
