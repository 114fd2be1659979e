/*
 * Turns an analysed bean domain into descriptions of two classes per bean. The properties class
 * holds a String constant for each property, with the property's name as its value. The
 * relationships class wraps a support-class node; for each property whose type is a bean of the
 * same domain, it has a method that returns the target bean's relationships class, and a final
 * method returns the node. Names come from the style's templates, rendered by the names generator.
 */
package hidden.com.github.alex.zuy.boilerplate.processor;

import hidden.com.github.alex.zuy.boilerplate.config.MetadataGenerationStyle;
import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.domain.BeanClass;
import hidden.com.github.alex.zuy.boilerplate.domain.BeanDomain;
import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;
import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.github.alex.zuy.boilerplate.domain.types.TypeFactory;
import hidden.com.github.alex.zuy.boilerplate.metadatasupport.SupportClassesGenerator;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.FieldDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableFieldDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableMethodDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableMethodParameterDeclaration;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableTypeDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableTypeSetDeclaration;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.MethodDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeSetDeclaration;
import hidden.com.google.common.collect.ImmutableList;
import hidden.com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.lang.model.element.Modifier;

/**
 * Describes, for each bean, a properties class with a constant of each property's name, and a relationships class
 * that walks from the bean along the properties whose type is a bean of the domain.
 */
public class BeanDomainProcessorImpl implements BeanDomainProcessor {

    private static final Type<?> STRING_TYPE = TypeFactory.exactType(new QualifiedName("java.lang", "String"));

    private static final String NODE_FIELD = "node";

    private final BeanMetadataNamesGenerator namesGenerator;

    private final SupportClassesGenerator supportClassesGenerator;

    @Inject
    public BeanDomainProcessorImpl(BeanMetadataNamesGenerator namesGenerator,
        SupportClassesGenerator supportClassesGenerator) {
        this.namesGenerator = namesGenerator;
        this.supportClassesGenerator = supportClassesGenerator;
    }

    @Override
    public TypeSetDeclaration processDomain(BeanDomain domain, SupportClassesConfig supportClassesConfig,
        MetadataGenerationStyle style) {
        Type<?> nodeType = supportClassesGenerator.getSupportClassesTypes(supportClassesConfig)
            .getPropertyChainNodeType();
        // Exact types of every bean in the domain, used to decide which properties become
        // relationship methods; the set is built before any class is described, so a bean can
        // refer to a bean listed after it.
        Set<Type<?>> beanTypes = new HashSet<>();
        for (BeanClass bean : domain.getBeans()) {
            beanTypes.add(TypeFactory.exactType(bean.getName()));
        }
        List<TypeDescription> typeDescriptions = new ArrayList<>();
        // Descriptions come in bean order, with each bean's properties class before its
        // relationships class.
        for (BeanClass bean : domain.getBeans()) {
            typeDescriptions.add(describePropertiesClass(bean, style));
            typeDescriptions.add(describeRelationshipsClass(bean, beanTypes, nodeType, style));
        }
        return ImmutableTypeSetDeclaration.of(typeDescriptions);
    }

    private TypeDescription describePropertiesClass(BeanClass bean, MetadataGenerationStyle style) {
        List<FieldDescription> constants = new ArrayList<>();
        // Keys are iterated in the bean's property order, so the constants appear in that order;
        // for property firstName, the constant's value is the string firstName and its name is
        // whatever the constant template renders from it.
        for (String propertyName : bean.getProperties().keySet()) {
            constants.add(ImmutableFieldDescription.builder()
                .name(namesGenerator.makeBeanPropertyConstantName(propertyName, style))
                .type(STRING_TYPE)
                .hasInitialValue(true)
                .addModifiers(Modifier.PUBLIC, Modifier.STATIC, Modifier.FINAL)
                .templateName("stringConstant.ftl")
                .putData("value", propertyName)
                .build());
        }
        // The class goes into the bean's own package and has only constants, no methods.
        return ImmutableTypeDescription.of(bean.getName().getPackageName(),
            namesGenerator.makeBeanPropertiesClassName(bean.getName().getSimpleName(), style),
            constants, ImmutableList.<MethodDescription>of(), ImmutableSet.of(Modifier.PUBLIC, Modifier.FINAL));
    }

    private TypeDescription describeRelationshipsClass(BeanClass bean, Set<Type<?>> beanTypes, Type<?> nodeType,
        MetadataGenerationStyle style) {
        // The class name is also the constructor's name, so both come from one rendering.
        String className = relationshipsClassName(bean.getName(), style);
        FieldDescription nodeField = ImmutableFieldDescription.builder()
            .name(NODE_FIELD)
            .type(nodeType)
            .hasInitialValue(false)
            .addModifiers(Modifier.PRIVATE, Modifier.FINAL)
            .templateName("field.ftl")
            .build();
        List<MethodDescription> methods = new ArrayList<>();
        // The constructor's single parameter has the same name and type as the node field.
        methods.add(ImmutableMethodDescription.builder()
            .name(className)
            .addParameters(ImmutableMethodParameterDeclaration.of(NODE_FIELD, nodeType))
            .addModifiers(Modifier.PUBLIC)
            .templateName("constructor.ftl")
            .build());
        for (Map.Entry<String, Type<?>> property : bean.getProperties().entrySet()) {
            // Membership uses the types' equals, so only a property whose type equals a bean's
            // exact type matches; a list or an array of a bean is of another kind and gets no
            // method. A bean that holds a property of its own type gets a method that returns its
            // own relationships class.
            if (beanTypes.contains(property.getValue())) {
                QualifiedName targetBeanName = property.getValue().getName();
                // The return type is the target bean's relationships class in the target's
                // package: for property address of type com.x.Address, if the template renders
                // Address as AddressRelationships, then address() returns
                // com.x.AddressRelationships.
                methods.add(ImmutableMethodDescription.builder()
                    .name(property.getKey())
                    .returnType(TypeFactory.exactType(new QualifiedName(targetBeanName.getPackageName(),
                        relationshipsClassName(targetBeanName, style))))
                    .addModifiers(Modifier.PUBLIC)
                    .templateName("relationshipMethod.ftl")
                    .putData("field", NODE_FIELD)
                    .putData("nodeType", nodeType)
                    .putData("propertyName", property.getKey())
                    .build());
            }
        }
        // The terminal method is added last and returns the node; its name is rendered from this
        // bean's own simple name.
        methods.add(ImmutableMethodDescription.builder()
            .name(namesGenerator.makeBeanRelationshipsTerminalMethodName(bean.getName().getSimpleName(), style))
            .returnType(nodeType)
            .addModifiers(Modifier.PUBLIC)
            .templateName("fieldReturningMethod.ftl")
            .putData("field", NODE_FIELD)
            .build());
        // Unlike the properties class, this class is not final.
        return ImmutableTypeDescription.of(bean.getName().getPackageName(), className,
            ImmutableList.of(nodeField), methods, ImmutableSet.of(Modifier.PUBLIC));
    }

    /**
     * Both a bean's own relationships class and the return types that point to it use this method,
     * so they are named by the same rendering.
     */
    private String relationshipsClassName(QualifiedName beanName, MetadataGenerationStyle style) {
        return namesGenerator.makeBeanRelationshipsClassName(beanName.getSimpleName(), style);
    }
}
