package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;

import javax.lang.model.type.TypeMirror;

/**
 * Analyser of type usages. Computes {@link Type} representation of {@link TypeMirror}.
 *
 * @see Type
 */
public interface TypeAnalyser {
    /**
     * Computes specific {@link Type} of given {@code type}. Throws {@link UnsupportedTypeException} if given type is
     * not supported.
     *
     * @param typeMirror to analyse.
     * @return representation of given {@code type}.
     * @throws UnsupportedTypeException if given {@code type} is not supported.
     */
    Type<?> analyse(TypeMirror typeMirror) throws UnsupportedTypeException;
}
