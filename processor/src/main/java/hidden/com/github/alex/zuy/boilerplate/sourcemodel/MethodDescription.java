/*
 * Describes one method or constructor to generate: its name, optional return type and named, typed
 * parameters, plus the template and data that render it.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import hidden.com.github.alex.zuy.boilerplate.Nullable;
import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface MethodDescription extends AbstractDescription, TemplateDescription {

    String getName();

    /**
     * Returns the method's return type, or null for a constructor.
     */
    @Nullable
    Type<?> getReturnType();

    List<MethodParameterDeclaration> getParameters();

    @Value.Immutable
    interface MethodParameterDeclaration {
        @Value.Parameter
        String getName();

        @Value.Parameter
        Type<?> getType();
    }
}
