/*
 * Derives the names for generated bean metadata: the properties and relationships class names, a
 * terminal method name for each target bean and a constant for each property, each shaped by the
 * given style.
 */
package hidden.com.github.alex.zuy.boilerplate.processor;

import hidden.com.github.alex.zuy.boilerplate.config.MetadataGenerationStyle;

public interface BeanMetadataNamesGenerator {
    String makeBeanPropertiesClassName(String beanName, MetadataGenerationStyle metadataConfig);
    String makeBeanRelationshipsClassName(String beanName, MetadataGenerationStyle metadataConfig);
    String makeBeanRelationshipsTerminalMethodName(String targetBeanName, MetadataGenerationStyle metadataConfig);
    String makeBeanPropertyConstantName(String beanPropertyName, MetadataGenerationStyle metadataConfig);
}
