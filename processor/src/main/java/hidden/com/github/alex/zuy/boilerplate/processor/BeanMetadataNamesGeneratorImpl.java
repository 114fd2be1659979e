/*
 * Derives every generated name by rendering one template from the style with a model that holds a
 * single variable. Each method picks its own template and variable name and supplies only that one
 * variable to the renderer.
 */
package hidden.com.github.alex.zuy.boilerplate.processor;

import hidden.com.github.alex.zuy.boilerplate.config.MetadataGenerationStyle;
import hidden.com.github.alex.zuy.boilerplate.stringtemplate.StringTemplateRenderer;
import hidden.com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

/**
 * Renders the naming templates of the style, each with the one value it names.
 */
public class BeanMetadataNamesGeneratorImpl implements BeanMetadataNamesGenerator {

    private final StringTemplateRenderer templateRenderer;

    @Inject
    public BeanMetadataNamesGeneratorImpl(StringTemplateRenderer templateRenderer) {
        this.templateRenderer = templateRenderer;
    }

    @Override
    public String makeBeanPropertiesClassName(String beanName, MetadataGenerationStyle metadataConfig) {
        // For bean User and a template that appends Properties to beanName, the result is
        // UserProperties.
        return templateRenderer.render(metadataConfig.getBeanPropertiesClassName(),
            ImmutableMap.<String, Object>of("beanName", beanName));
    }

    @Override
    public String makeBeanRelationshipsClassName(String beanName, MetadataGenerationStyle metadataConfig) {
        return templateRenderer.render(metadataConfig.getBeanRelationshipsClassName(),
            ImmutableMap.<String, Object>of("beanName", beanName));
    }

    @Override
    public String makeBeanRelationshipsTerminalMethodName(String targetBeanName,
        MetadataGenerationStyle metadataConfig) {
        // The variable is named targetBeanName, and BeanDomainProcessorImpl passes the simple name
        // of the bean whose relationships class it is describing.
        return templateRenderer.render(metadataConfig.getBeanRelationshipsTerminalMethodName(),
            ImmutableMap.<String, Object>of("targetBeanName", targetBeanName));
    }

    @Override
    public String makeBeanPropertyConstantName(String beanPropertyName, MetadataGenerationStyle metadataConfig) {
        // A null property name fails when the model map is built, before any rendering.
        return templateRenderer.render(metadataConfig.getBeanPropertyConstantName(),
            ImmutableMap.<String, Object>of("beanPropertyName", beanPropertyName));
    }
}
