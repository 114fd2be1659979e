/*
 * Bundles the element and type utilities, the filer, the messager and the locale of the annotation
 * processing environment into one immutable value that is handed to the processor's services.
 */
package hidden.com.github.alex.zuy.boilerplate.services;

import java.util.Locale;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

import org.immutables.value.Value;

/**
 * The parts of the processing environment that the processor's services use.
 */
@Value.Immutable
public interface ProcessorContext {

    Elements getElementUtils();

    Types getTypeUtils();

    Filer getFiler();

    Locale getLocale();

    Messager getMessager();
}
