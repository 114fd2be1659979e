/*
 * Checks the formatter's whole-text cleanup on one sample with bad indentation, trailing blanks
 * and extra blank lines.
 */
package hidden.com.github.alex.zuy.boilerplate.codegeneration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SourceCodeFormatterImplTest {

    @Test
    void indentsByBraceDepthStripsTrailingBlanksAndFoldsBlankLines() {
        String source = "\n"
            + "package p;   \n"
            + "\n"
            + "\n"
            + "\n"
            + "      class A {\n"
            + "int a;\t\n"
            + "   \n"
            + "\n"
            + "void f() {\n"
            + "      if (a > 0) { a--; }\n"
            + "        }\n"
            + "}\n";

        // Brace trace: after class A { the depth is 1 and after void f() { it is 2; the if line
        // opens and closes, so it stays at 8 spaces, and each } is placed at the depth it returns
        // to.
        assertEquals("package p;\n"
            + "\n"
            + "class A {\n"
            + "    int a;\n"
            + "\n"
            + "    void f() {\n"
            + "        if (a > 0) { a--; }\n"
            + "    }\n"
            + "}\n", new SourceCodeFormatterImpl().formatSource(source));
    }
}
