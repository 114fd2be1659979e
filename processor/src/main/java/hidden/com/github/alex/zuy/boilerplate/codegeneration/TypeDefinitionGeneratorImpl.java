/*
 * Builds the source of one type. Every field and method is rendered through the template its
 * description names. The resulting snippets go as strings to class.ftl with the package, name and
 * modifiers, and the formatter re-indents the whole text. Any template failure becomes
 * TypeGenerationException.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.com.github.alex.zuy.boilerplate.sourcemodel.AbstractDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.FieldDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.ImmutableTypeDefinition;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.MethodDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TemplateDescription;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDescription;
import hidden.com.google.common.base.Joiner;
import hidden.com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Renders each member through its own template, then the class around them, and formats the result.
 */
public class TypeDefinitionGeneratorImpl implements TypeDefinitionGenerator {

  private static final String CLASS_TEMPLATE = "class.ftl";

  private final TemplateRenderer templateRenderer;

  private final SourceCodeFormatter sourceCodeFormatter;

  @Inject
  public TypeDefinitionGeneratorImpl(TemplateRenderer templateRenderer, SourceCodeFormatter sourceCodeFormatter) {
    this.templateRenderer = templateRenderer;
    this.sourceCodeFormatter = sourceCodeFormatter;
  }

  @Override
  public TypeDefinition generateType(TypeDescription typeDescription) {
    try {
      List<String> fields = new ArrayList<>();
      for (FieldDescription field : typeDescription.getFields()) {
        // Fields carry name, type and whether an initial value exists; the field's own data
        // supplies anything else its template reads.
        fields.add(render(field, ImmutableMap.<String, Object>of(
            "name", field.getName(),
            "type", field.getType(),
            "hasInitialValue", field.hasInitialValue())));
      }
      List<String> methods = new ArrayList<>();
      for (MethodDescription method : typeDescription.getMethods()) {
        ImmutableMap.Builder<String, Object> attributes = ImmutableMap.<String, Object>builder()
            .put("name", method.getName())
            .put("parameters", method.getParameters());
        // Left out rather than set to null because ImmutableMap rejects null values; the template
        // then sees returnType as missing.
        if (method.getReturnType() != null) {
          attributes.put("returnType", method.getReturnType());
        }
        methods.add(render(method, attributes.build()));
      }
      // Members arrive as finished text, so class.ftl only places them, in the order of the
      // description's lists.
      String source = templateRenderer.render(ImmutableTemplateRenderingTask.of(CLASS_TEMPLATE,
          ImmutableMap.<String, Object>of(
              "packageName", typeDescription.getPackageName(),
              "simpleName", typeDescription.getSimpleName(),
              "modifiers", formatModifiers(typeDescription),
              "fields", fields,
              "methods", methods)));
      // Formatting happens last, over the whole text, so member templates need not indent.
      return ImmutableTypeDefinition.builder()
          .sourceCode(sourceCodeFormatter.formatSource(source))
          .packageName(typeDescription.getPackageName())
          .simpleName(typeDescription.getSimpleName())
          .build();
    } catch (TemplateRenderer.TemplateRenderingException e) {
      // Wrapped so the processor reports it as an error on the configuration's element.
      throw new TypeGenerationException(e);
    }
  }

  private <T extends AbstractDescription & TemplateDescription> String render(
      T member, ImmutableMap<String, Object> attributes) {
    // ImmutableMap.Builder fails on a duplicate key, so a member's own data must not reuse name,
    // type, hasInitialValue, parameters, returnType or modifiers.
    return templateRenderer.render(ImmutableTemplateRenderingTask.of(member.getTemplateName(),
        ImmutableMap.<String, Object>builder()
            .putAll(member.getData())
            .putAll(attributes)
            .put("modifiers", formatModifiers(member))
            .build()));
  }

  /**
   * Joins modifiers with single spaces: public, static, final gives public static final, and none
   * gives an empty string.
   */
  private static String formatModifiers(AbstractDescription description) {
    return Joiner.on(' ').join(description.getModifiers());
  }
}
