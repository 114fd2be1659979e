/*
 * Output of code generation for one type: the finished source text plus the package and simple
 * name that locate it.
 */
package hidden.com.github.alex.zuy.boilerplate.sourcemodel;

import org.immutables.value.Value;

/**
 * The source code of one generated type, ready to be published.
 */
@Value.Immutable
public interface TypeDefinition {

    String getSourceCode();

    String getPackageName();

    String getSimpleName();
}
