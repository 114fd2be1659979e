package com.github.zenlatec.zuy.boilerplate.api.annotations;

/**
 * Configures names of generated classes and members. Each value is a FreeMarker template.
 */
public @interface GenerationStyle {
    /**
     * Returns template of the name of a bean's properties class; {@code beanName} is the bean's simple name.
     *
     * @return template of the name of a bean's properties class.
     */
    String beanPropertiesClassName() default "${beanName}Properties";

    /**
     * Returns template of the name of a bean's relationships class; {@code beanName} is the bean's simple name.
     *
     * @return template of the name of a bean's relationships class.
     */
    String beanRelationshipsClassName() default "${beanName}Relationships";

    /**
     * Returns template of the name of the method that ends a chain of relationships; {@code targetBeanName} is the
     * simple name of the bean the chain has reached.
     *
     * @return template of the name of the terminal method of a relationships class.
     */
    String beanRelationshipsTerminalMethodName() default "end${targetBeanName}";

    /**
     * Returns template of the name of a property's constant; {@code beanPropertyName} is the property's name.
     *
     * @return template of the name of a property's constant.
     */
    String beanPropertyConstantName()
        default "${beanPropertyName?replace('([a-z0-9])([A-Z])', '$1_$2', 'r')?upper_case}";
}
