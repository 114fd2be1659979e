package com.github.zenlatec.zuy.boilerplate.api.annotations;

/**
 * Configures generation of support classes.
 *
 */
public @interface SupportClassesConfiguration {
    /**
     * Returns base package in which support classes should be generated.
     *
     * @return base package for support classes.
     */
    String basePackage();
}
