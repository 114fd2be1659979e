package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.domain.BeanClass;

import javax.lang.model.element.TypeElement;

/**
 * Performs analysis of bean classes.
 */
public interface BeanClassAnalyser {
    /**
     * Analyses specified bean {@link TypeElement} and returns information about analysed bean.
     *
     * @param beanDeclaration {@link TypeElement} that represents bean declaration.
     * @return representation of information about analysed bean.
     */
    BeanClass analyse(TypeElement beanDeclaration);
}
