package com.github.zenlatec.zuy.boilerplate.api.annotations;

/**
 * Configures code generation for beans.
 */
public @interface BeanMetadataConfiguration {
    /**
     * Returns configuration of code generation for support classes(BeanMetadata, BeanConfiguration, BeanDomain).
     *
     * @return configuration of code generation for support classes.
     */
    SupportClassesConfiguration supportClassesConfiguration();

    /**
     * Returns configuration of code generation style for bean classes.
     *
     * @return configuration of code generation style for bean classes.
     * @see GenerationStyle
     */
    GenerationStyle generationStyle() default @GenerationStyle;

    /**
     * Returns configuration of generation of bean metadata collection.
     *
     * @return configuration of generation of bean metadata collection.
     * @see DomainConfiguration
     */
    DomainConfiguration domainConfiguration();
}
