/*
 * Contract for publishing a TypeDefinition, with an unchecked exception that carries the
 * underlying cause when publishing fails.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;

public interface SourceFilePublisher {
  void publish(TypeDefinition typeDefinition);

  final class SourceFilePublishingException extends RuntimeException {
    public SourceFilePublishingException(Throwable throwable) {
      super(throwable);
    }
  }
}
