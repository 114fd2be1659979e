/*
 * Re-indents generated source by counting braces line by line, so templates need not care about
 * layout.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import hidden.com.google.common.base.Strings;

/**
 * Indents each line by four spaces a level of open braces, strips blanks at the ends of lines and
 * folds runs of blank lines into one.
 */
public class SourceCodeFormatterImpl implements SourceCodeFormatter {

  private static final String INDENT = "    ";

  @Override
  public String formatSource(String source) {
    StringBuilder formatted = new StringBuilder();
    int depth = 0;
    // Starts true, so blank lines before the first line of code are dropped.
    boolean previousLineBlank = true;
    // String.split drops trailing empty pieces, so empty lines at the very end vanish.
    for (String sourceLine : source.split("\r?\n")) {
      String line = sourceLine.trim();
      if (line.isEmpty()) {
        if (!previousLineBlank) {
          formatted.append('\n');
        }
        previousLineBlank = true;
        continue;
      }
      previousLineBlank = false;
      // A line opening with a closing brace is printed one level out: at depth 2, } is indented
      // once and depth drops to 1, while } else { is printed at 1 and depth stays 2.
      int closingFirst = line.startsWith("}") ? 1 : 0;
      // max keeps unbalanced input from asking for negative indentation.
      formatted.append(Strings.repeat(INDENT, Math.max(0, depth - closingFirst))).append(line).append('\n');
      // Braces inside string literals or comments are counted too.
      depth += count(line, '{') - count(line, '}');
    }
    return formatted.toString();
  }

  private static int count(String line, char character) {
    int count = 0;
    for (int i = 0; i < line.length(); i++) {
      if (line.charAt(i) == character) {
        count++;
      }
    }
    return count;
  }
}
