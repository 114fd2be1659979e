/*
 * Contract for reformatting a source string, plus an unchecked exception that wraps the underlying
 * cause of a formatting failure.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

public interface SourceCodeFormatter {
  String formatSource(String source);

  class SourceCodeFormattingException extends RuntimeException {
    public SourceCodeFormattingException(Throwable throwable) {
      super(throwable);
    }
  }
}
