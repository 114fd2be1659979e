/*
 * Contract for rendering one of the processor's templates from a name and a data map; failures
 * surface as an unchecked exception.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import java.util.Map;

import org.immutables.value.Value;

public interface TemplateRenderer {
  /**
   * Renders the named template of the processor's own with the task's data.
   */
  String render(TemplateRenderingTask task);

  @Value.Immutable
  interface TemplateRenderingTask {
    /**
     * Parameter order fixes the argument order of ImmutableTemplateRenderingTask.of: name first,
     * then data.
     */
    @Value.Parameter
    String getTemplateName();

    @Value.Parameter
    Map<String, Object> getData();
  }

  /**
   * Unchecked, so a missing or failing template can leave render without a throws clause.
   */
  final class TemplateRenderingException extends RuntimeException {
    public TemplateRenderingException(Throwable throwable) {
      super(throwable);
    }
  }
}
