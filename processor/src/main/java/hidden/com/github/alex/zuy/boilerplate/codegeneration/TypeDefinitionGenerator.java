/*
 * Contract for producing a TypeDefinition from a TypeDescription, paired with an unchecked
 * exception that wraps the cause of a generation failure.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDescription;

public interface TypeDefinitionGenerator {
  TypeDefinition generateType(TypeDescription typeDescription);

  final class TypeGenerationException extends RuntimeException {
    public TypeGenerationException(Throwable throwable) {
      super(throwable);
    }
  }
}
