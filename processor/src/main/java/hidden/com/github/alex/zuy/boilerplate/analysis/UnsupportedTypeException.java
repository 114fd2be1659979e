/*
 * Checked, so callers of the type analyser must handle it; the bean class analyser turns it into a
 * warning.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import javax.lang.model.type.TypeMirror;

/**
 * Thrown by {@link TypeAnalyser} for a type it cannot represent; the message names the type.
 */
public class UnsupportedTypeException extends Exception {
    public UnsupportedTypeException(TypeMirror type) {
        super("Unsupported type: " + type);
    }
}
