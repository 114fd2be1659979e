/*
 * One void operation produces the metadata classes for a domain within a processing round, driven
 * by the domain and support-class configurations; because it returns nothing, callers get no
 * result to inspect.
 */
package hidden.com.github.alex.zuy.boilerplate.metadatageneration;

import hidden.com.github.alex.zuy.boilerplate.config.DomainConfig;
import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.services.RoundContext;

public interface BeanDomainMetadataGenerator {

    void generateDomainMetadataClasses(RoundContext roundContext, DomainConfig domainConfig, SupportClassesConfig supportClassesConfig);

}
