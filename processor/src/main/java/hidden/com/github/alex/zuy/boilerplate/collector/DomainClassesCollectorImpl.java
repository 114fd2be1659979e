/*
 * Checks every configured package against the compiler before collecting, so an unknown package
 * fails the whole configuration instead of yielding an empty domain.
 */
package hidden.com.github.alex.zuy.boilerplate.collector;

import hidden.com.github.alex.zuy.boilerplate.config.DomainConfig;
import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.RoundEnvironment;
import javax.inject.Inject;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;

/**
 * Collects the classes among the round's root elements that belong to one of the configured packages.
 */
public class DomainClassesCollectorImpl implements DomainClassesCollector {

    private final ProcessorContext processorContext;

    @Inject
    public DomainClassesCollectorImpl(ProcessorContext processorContext) {
        this.processorContext = processorContext;
    }

    @Override
    public Set<TypeElement> collect(DomainConfig currentConfig, RoundEnvironment roundEnv) {
        Elements elements = processorContext.getElementUtils();
        for (String packageName : currentConfig.getPackages()) {
            // getPackageElement gives null for a package the compiler does not know.
            if (elements.getPackageElement(packageName) == null) {
                throw new DomainClassesCollectorException("Package of the bean domain is not found: " + packageName);
            }
        }
        // Keeps the round's order and ignores repeats.
        Set<TypeElement> domainClasses = new LinkedHashSet<>();
        // Root elements are the round's top-level types, so nested classes are not collected.
        for (TypeElement type : ElementFilter.typesIn(roundEnv.getRootElements())) {
            // Only kind CLASS counts, so interfaces, enums and records are skipped; packages match
            // exactly, so subpackages of a configured package are left out.
            if (type.getKind() == ElementKind.CLASS && currentConfig.getPackages()
                .contains(elements.getPackageOf(type).getQualifiedName().toString())) {
                domainClasses.add(type);
            }
        }
        return domainClasses;
    }
}
