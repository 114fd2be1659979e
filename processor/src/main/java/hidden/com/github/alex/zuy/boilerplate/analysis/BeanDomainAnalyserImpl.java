/*
 * Builds the bean domain by running the class analyser over each declaration in the set's
 * iteration order; an empty set gives an empty domain.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.domain.BeanClass;
import hidden.com.github.alex.zuy.boilerplate.domain.BeanDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.lang.model.element.TypeElement;

public class BeanDomainAnalyserImpl implements BeanDomainAnalyser {

    private final BeanClassAnalyser classAnalyser;

    @Inject
    public BeanDomainAnalyserImpl(BeanClassAnalyser classAnalyser) {
        this.classAnalyser = classAnalyser;
    }

    @Override
    public BeanDomain analyse(Set<TypeElement> beanDeclarations) {
        List<BeanClass> beans = new ArrayList<>();
        for (TypeElement beanDeclaration : beanDeclarations) {
            // No bean is dropped here; the class analyser only leaves out single properties.
            beans.add(classAnalyser.analyse(beanDeclaration));
        }
        return new BeanDomain(beans);
    }
}
