package com.github.zenlatec.zuy.boilerplate.api.annotations;

/**
 * Configures which classes make up the bean domain.
 */
public @interface DomainConfiguration {
    /**
     * Returns packages whose classes are the beans of the domain.
     *
     * @return packages of the bean domain.
     */
    String[] packages();
}
