/*
 * Input to code generation for one class; the four @Value.Parameter accessors, in this order, lead
 * the arguments of the generated of factory, as the generator test's call of(package, name,
 * fields, methods, modifiers) shows.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import java.util.List;

import org.immutables.value.Value;

/**
 * A class to generate: where it goes, its name and modifiers, and its members in order.
 */
@Value.Immutable
public interface TypeDescription extends AbstractDescription {

    @Value.Parameter
    String getPackageName();

    @Value.Parameter
    String getSimpleName();

    @Value.Parameter
    List<FieldDescription> getFields();

    @Value.Parameter
    List<MethodDescription> getMethods();
}
