/*
 * Holds the list of analysed beans, copied once so that its order, which is also the order of the
 * generated classes, stays fixed.
 */
package hidden.com.github.alex.zuy.boilerplate.domain;

import hidden.com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The beans that are generated for together, so that they can refer to each other.
 */
public final class BeanDomain {
    private final ImmutableList<BeanClass> beans;

    public BeanDomain(List<BeanClass> beans) {
        this.beans = ImmutableList.copyOf(beans);
    }

    public ImmutableList<BeanClass> getBeans() {
        return beans;
    }
}
