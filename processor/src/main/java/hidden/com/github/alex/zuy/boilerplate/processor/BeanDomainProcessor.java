/*
 * Turns a bean domain, together with the support classes config and a metadata generation style,
 * into a single TypeSetDeclaration that describes the source to produce.
 */
package hidden.com.github.alex.zuy.boilerplate.processor;

import hidden.com.github.alex.zuy.boilerplate.config.MetadataGenerationStyle;
import hidden.com.github.alex.zuy.boilerplate.config.SupportClassesConfig;
import hidden.com.github.alex.zuy.boilerplate.domain.BeanDomain;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeSetDeclaration;

public interface BeanDomainProcessor {

    TypeSetDeclaration processDomain(BeanDomain domain, SupportClassesConfig supportClassesConfig, MetadataGenerationStyle style);

}
