package hidden.com.github.alex.zuy.boilerplate.collector;

import hidden.com.github.alex.zuy.boilerplate.config.DomainConfig;

import java.util.Set;

import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.element.TypeElement;

public interface DomainClassesCollector {

  /**
   * Collects the domain type elements for the given configuration and processing round.
   */
  Set<TypeElement> collect(DomainConfig currentConfig, RoundEnvironment roundEnv);
}
