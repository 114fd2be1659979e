/*
 * Pairs a bean's qualified name with its properties, mapped from property name to type.
 */
package hidden.com.github.alex.zuy.boilerplate.domain;

import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * An analysed bean: its name and its properties, each a name and a type, in the order found.
 */
public final class BeanClass {
    private final QualifiedName name;
    private final ImmutableMap<String, Type<?>> properties;

    public BeanClass(QualifiedName name, Map<String, Type<?>> properties) {
        this.name = name;
        // The copy keeps the source map's iteration order, which sets the order of the generated
        // constants and methods; a null key or value throws NullPointerException.
        this.properties = ImmutableMap.copyOf(properties);
    }

    public QualifiedName getName() {
        return name;
    }

    public ImmutableMap<String, Type<?>> getProperties() {
        return properties;
    }
}
