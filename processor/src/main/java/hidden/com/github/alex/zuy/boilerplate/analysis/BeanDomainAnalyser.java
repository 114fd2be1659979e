package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.domain.BeanDomain;

import java.util.Set;

import javax.lang.model.element.TypeElement;

/**
 * @see BeanDomain
 * @see BeanDomainProcessor
 */
public interface BeanDomainAnalyser {
    /**
     * Analyses type declarations from {@code beanDeclarations} and returns {@link BeanDomain} represented in that
     * bean declarations.
     *
     * @param beanDeclarations {@link Set} of type declarations to analyse.
     * @return representation of a bean domain treated by {@code beanDeclarations}.
     */
    BeanDomain analyse(Set<TypeElement> beanDeclarations);
}
