/*
 * Holds one FreeMarker configuration, set up in the constructor, and renders each task into a
 * string.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.freemarker.template.Configuration;
import hidden.freemarker.template.TemplateException;
import hidden.freemarker.template.TemplateExceptionHandler;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Renders the FreeMarker templates shipped in the {@code templates} folder beside this class.
 */
public class TemplateRendererImpl implements TemplateRenderer {

  private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_34);

  public TemplateRendererImpl() {
    // Template names resolve against the templates directory of this class's package on the class
    // path.
    configuration.setClassForTemplateLoading(TemplateRendererImpl.class, "templates");
    configuration.setDefaultEncoding("UTF-8");
    // Template errors abort rendering instead of being written into the output, and are not logged
    // because the caller reports them.
    configuration.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
    configuration.setLogTemplateExceptions(false);
  }

  @Override
  public String render(TemplateRenderingTask task) {
    StringWriter writer = new StringWriter();
    try {
      // Lookup and processing failures both end up as TemplateRenderingException.
      configuration.getTemplate(task.getTemplateName()).process(task.getData(), writer);
    } catch (IOException | TemplateException e) {
      throw new TemplateRenderingException(e);
    }
    return writer.toString();
  }
}
