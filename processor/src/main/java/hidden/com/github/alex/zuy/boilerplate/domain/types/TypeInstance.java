/*
 * A type that carries a list of parameter types, each of which may be any kind of Type.
 */
package hidden.com.github.alex.zuy.boilerplate.domain.types;

import java.util.List;

public interface TypeInstance extends Type<TypeInstance> {
    List<Type<?>> getParameters();
}
