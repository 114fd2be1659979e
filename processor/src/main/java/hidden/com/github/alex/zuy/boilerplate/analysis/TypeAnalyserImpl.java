/*
 * Maps a compiler type to the processor's type model, recursing through array components and
 * generic arguments. Primitives become exact types with an empty package, declared types become
 * exact types or type instances, and type variables become parameters by name. Anything else, such
 * as a wildcard argument, raises UnsupportedTypeException, which aborts the whole enclosing type.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;
import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.github.alex.zuy.boilerplate.domain.types.TypeFactory;
import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.type.TypeVariable;

public class TypeAnalyserImpl implements TypeAnalyser {

    private final ProcessorContext processorContext;

    @Inject
    public TypeAnalyserImpl(ProcessorContext processorContext) {
        this.processorContext = processorContext;
    }

    @Override
    public Type<?> analyse(TypeMirror typeMirror) throws UnsupportedTypeException {
        // Checked before the switch: the kind's name in lower case gives the keyword, e.g. INT
        // gives int.
        if (typeMirror.getKind().isPrimitive()) {
            return TypeFactory.exactType(new QualifiedName("", typeMirror.getKind().name().toLowerCase(Locale.ROOT)));
        }
        switch (typeMirror.getKind()) {
            case DECLARED:
                return analyseDeclaredType((DeclaredType) typeMirror);
            // Only the variable's name is kept; its bounds are not analysed.
            case TYPEVAR:
                return TypeFactory.typeParameter(
                    new QualifiedName("", ((TypeVariable) typeMirror).asElement().getSimpleName().toString()));
            case ARRAY:
                // int[][] becomes an array of an array of int.
                return TypeFactory.arrayType(analyse(((ArrayType) typeMirror).getComponentType()));
            case VOID:
                return TypeFactory.voidType();
            default:
                throw new UnsupportedTypeException(typeMirror);
        }
    }

    private Type<?> analyseDeclaredType(DeclaredType declaredType) throws UnsupportedTypeException {
        TypeElement element = (TypeElement) declaredType.asElement();
        String packageName = processorContext.getElementUtils().getPackageOf(element).getQualifiedName().toString();
        String qualifiedName = element.getQualifiedName().toString();
        // The package prefix and its dot are cut off, so java.util.Map.Entry gives package
        // java.util and name Map.Entry; in the unnamed package the whole name is kept.
        QualifiedName name = new QualifiedName(packageName,
            packageName.isEmpty() ? qualifiedName : qualifiedName.substring(packageName.length() + 1));
        // A raw List and a non-generic class both land here as exact types.
        if (declaredType.getTypeArguments().isEmpty()) {
            return TypeFactory.exactType(name);
        }
        List<Type<?>> parameters = new ArrayList<>();
        // List<String> gives a type instance of List with one exact String argument.
        for (TypeMirror argument : declaredType.getTypeArguments()) {
            parameters.add(analyse(argument));
        }
        return TypeFactory.typeInstance(name, parameters);
    }
}
