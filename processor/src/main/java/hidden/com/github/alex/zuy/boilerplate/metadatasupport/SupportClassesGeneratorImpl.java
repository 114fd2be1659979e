/*
 * Produces the support class by filling the package into a bundled source text, and reports that
 * class's type so the metadata classes can refer to it. Both methods build the name from the same
 * constant and base package, so they always agree.
 */
package hidden.com.github.alex.zuy.boilerplate.metadatasupport;

import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;
import hidden.com.github.alex.zuy.boilerplate.domain.types.TypeFactory;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableTypeDefinition;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;
import hidden.com.google.common.collect.ImmutableList;
import hidden.com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The support classes are generated in the configured base package from sources shipped beside this class.
 */
public class SupportClassesGeneratorImpl implements SupportClassesGenerator {

    private static final String PROPERTY_CHAIN_NODE = "PropertyChainNode";

    private static final String PACKAGE_PLACEHOLDER = "${package}";

    @Override
    public List<TypeDefinition> generateSupportClasses(SupportClassesConfig config) {
        String source;
        try {
            // The resource name is relative to this class's package, and the text is read again on
            // every call; a missing resource makes Guava throw IllegalArgumentException, and a
            // read failure is rethrown unchecked.
            source = Resources.toString(Resources.getResource(SupportClassesGeneratorImpl.class,
                PROPERTY_CHAIN_NODE + ".java.txt"), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Every ${package} placeholder is replaced; with base package com.example.meta, the
        // definition is named com.example.meta.PropertyChainNode.
        return ImmutableList.<TypeDefinition>of(ImmutableTypeDefinition.builder()
            .sourceCode(source.replace(PACKAGE_PLACEHOLDER, config.getBasePackage()))
            .packageName(config.getBasePackage())
            .simpleName(PROPERTY_CHAIN_NODE)
            .build());
    }

    @Override
    public SupportClassesTypes getSupportClassesTypes(SupportClassesConfig config) {
        return ImmutableSupportClassesTypes.builder()
            .propertyChainNodeType(TypeFactory.exactType(new QualifiedName(config.getBasePackage(), PROPERTY_CHAIN_NODE)))
            .build();
    }
}
