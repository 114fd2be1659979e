/*
 * Turns one bean class into its name and an ordered map from property name to analysed type. Every
 * member method, inherited ones included, is tested as a getter. Each accepted getter has its
 * return type resolved against the bean and passed to the type analyser. A type the analyser
 * rejects drops only that property, with a warning.
 */
package hidden.com.github.alex.zuy.boilerplate.analysis;

import hidden.com.github.alex.zuy.boilerplate.domain.BeanClass;
import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;
import hidden.com.github.alex.zuy.boilerplate.domain.types.Type;
import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;

/**
 * Properties are the bean's public, non-static, parameterless getters, inherited ones included:
 * {@code getXxx} of any non-void type and {@code isXxx} of type {@code boolean}.
 */
public class BeanClassAnalyserImpl implements BeanClassAnalyser {

    private static final String GETTER_PREFIX = "get";

    private static final String BOOLEAN_GETTER_PREFIX = "is";

    private final TypeAnalyser typeAnalyser;

    private final ProcessorContext processorContext;

    @Inject
    public BeanClassAnalyserImpl(TypeAnalyser typeAnalyser, ProcessorContext processorContext) {
        this.typeAnalyser = typeAnalyser;
        this.processorContext = processorContext;
    }

    @Override
    public BeanClass analyse(TypeElement beanDeclaration) {
        // Insertion-ordered; a later getter with the same property name, such as getActive and
        // isActive both returning boolean, replaces the earlier value but keeps its position.
        Map<String, Type<?>> properties = new LinkedHashMap<>();
        for (ExecutableElement method : ElementFilter.methodsIn(
            processorContext.getElementUtils().getAllMembers(beanDeclaration))) {
            // asMemberOf resolves an inherited method's type variables against this bean, so a
            // getter returning T declared in a superclass extended as Base<String> yields String.
            TypeMirror propertyType = ((ExecutableType) processorContext.getTypeUtils()
                .asMemberOf((DeclaredType) beanDeclaration.asType(), method)).getReturnType();
            String propertyName = getPropertyName(method, propertyType);
            if (propertyName != null) {
                try {
                    properties.put(propertyName, typeAnalyser.analyse(propertyType));
                } catch (UnsupportedTypeException e) {
                    // The bean is still generated without this property; the warning points at the
                    // getter.
                    processorContext.getMessager().printMessage(Diagnostic.Kind.WARNING,
                        "Property '" + propertyName + "' is left out of the metadata. " + e.getMessage(), method);
                }
            }
        }
        String packageName = processorContext.getElementUtils().getPackageOf(beanDeclaration)
            .getQualifiedName().toString();
        // Package and simple name are kept apart, e.g. com.example.beans and Person.
        return new BeanClass(new QualifiedName(packageName, beanDeclaration.getSimpleName().toString()), properties);
    }

    private String getPropertyName(ExecutableElement method, TypeMirror propertyType) {
        // Static, non-public and parameterised methods are not getters; Object's methods are
        // excluded so that getClass does not become a property named class.
        if (!method.getModifiers().contains(Modifier.PUBLIC) || method.getModifiers().contains(Modifier.STATIC)
            || !method.getParameters().isEmpty() || isDeclaredByObject(method)) {
            return null;
        }
        String methodName = method.getSimpleName().toString();
        // getXxx is accepted for any non-void return, e.g. getFirstName gives FirstName and then
        // firstName.
        if (propertyType.getKind() != TypeKind.VOID && isAccessorName(methodName, GETTER_PREFIX)) {
            return decapitalize(methodName.substring(GETTER_PREFIX.length()));
        }
        // isXxx counts only for primitive boolean, so isValid returning Boolean is not a property.
        if (propertyType.getKind() == TypeKind.BOOLEAN && isAccessorName(methodName, BOOLEAN_GETTER_PREFIX)) {
            return decapitalize(methodName.substring(BOOLEAN_GETTER_PREFIX.length()));
        }
        return null;
    }

    private static boolean isDeclaredByObject(ExecutableElement method) {
        return ((TypeElement) method.getEnclosingElement()).getQualifiedName().contentEquals(Object.class.getName());
    }

    /**
     * Requires at least one character after the prefix, and that character must be a capital:
     * getter and get are rejected, getX passes.
     */
    private static boolean isAccessorName(String methodName, String prefix) {
        return methodName.length() > prefix.length() && methodName.startsWith(prefix)
            && Character.isUpperCase(methodName.charAt(prefix.length()));
    }

    /**
     * Lowers the first letter, unless the first two are both capitals: {@code FirstName} gives {@code firstName},
     * {@code URL} stays {@code URL}.
     */
    private static String decapitalize(String name) {
        // The name has at least one character here because isAccessorName demands one after the
        // prefix; X from getX falls through and becomes x.
        if (name.length() > 1 && Character.isUpperCase(name.charAt(1))) {
            return name;
        }
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
