/*
 * Groups the type descriptions produced for one domain; the single @Value.Parameter lets it be
 * built with of(list).
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import java.util.List;

import org.immutables.value.Value;

/**
 * The classes to generate for one bean domain.
 */
@Value.Immutable
public interface TypeSetDeclaration {

    @Value.Parameter
    List<TypeDescription> getTypeDescriptions();
}
