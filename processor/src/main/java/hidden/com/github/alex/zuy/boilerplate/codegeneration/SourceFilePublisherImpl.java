/*
 * Publishes a rendered type by asking the Filer for a source file named after its package and
 * simple name, then writing the text into it.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.com.github.alex.zuy.boilerplate.domain.QualifiedName;
import hidden.com.github.alex.zuy.boilerplate.services.ProcessorContext;
import hidden.com.github.alex.zuy.boilerplate.sourcemodel.TypeDefinition;

import java.io.IOException;
import java.io.Writer;

import javax.inject.Inject;

/**
 * Writes each type definition as a new source file through the processing environment's Filer, so
 * that javac compiles it in the next round.
 */
public class SourceFilePublisherImpl implements SourceFilePublisher {

  private final ProcessorContext context;

  @Inject
  public SourceFilePublisherImpl(ProcessorContext context) {
    this.context = context;
  }

  @Override
  public void publish(TypeDefinition typeDefinition) {
    String name = new QualifiedName(typeDefinition.getPackageName(), typeDefinition.getSimpleName()).toString();
    // The writer is closed even when writing fails; the Filer refuses a name already created in
    // this run, which arrives here as an IOException.
    try (Writer writer = context.getFiler().createSourceFile(name).openWriter()) {
      writer.write(typeDefinition.getSourceCode());
    } catch (IOException e) {
      // Wrapped so the processor can report it as an error on the configured element.
      throw new SourceFilePublishingException(e);
    }
  }
}
