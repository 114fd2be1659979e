/*
 * Test helper that writes sources into a temporary tree, compiles them in-process with the system
 * javac and the bean metadata processor, and keeps the outcome for inspection. The tree holds src
 * for inputs, classes for compiled output and generated for processor-written sources; the
 * accessors read diagnostics, generated files and compiled classes back from it.
 */
package hidden.com.github.alex.zuy.boilerplate;

import com.github.zenlatec.zuy.boilerplate.api.annotations.BeanMetadataConfiguration;
import hidden.com.github.alex.zuy.boilerplate.application.BeanMetadataProcessor;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * Compiles sources with javac and the bean metadata processor, as a user's build does.
 */
public final class JavacRun {
    private final Path root;
    private final boolean succeeded;
    private final List<Diagnostic<? extends JavaFileObject>> diagnostics;
    private final ClassLoader classLoader;

    private JavacRun(Path root, boolean succeeded, List<Diagnostic<? extends JavaFileObject>> diagnostics)
        throws IOException {
        this.root = root;
        this.succeeded = succeeded;
        this.diagnostics = diagnostics;
        // The loader reads the classes directory and delegates to the system loader, so the test's
        // own classpath stays visible; a class missing from a failed build gives
        // ClassNotFoundException.
        this.classLoader = new URLClassLoader(new URL[] {root.resolve("classes").toUri().toURL()});
    }

    /**
     * Writes each source under {@code root/src} at its path, given as pairs of path and source, and compiles them.
     */
    public static JavacRun compile(Path root, String... pathsAndSources) throws IOException {
        List<Path> files = new ArrayList<>();
        // Arguments alternate path and source; an odd count ends in ArrayIndexOutOfBoundsException
        // at i + 1.
        for (int i = 0; i < pathsAndSources.length; i += 2) {
            Path file = root.resolve("src").resolve(pathsAndSources[i]);
            Files.createDirectories(file.getParent());
            Files.write(file, pathsAndSources[i + 1].getBytes("UTF-8"));
            files.add(file);
        }
        Files.createDirectories(root.resolve("classes"));
        Files.createDirectories(root.resolve("generated"));
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> collector = new DiagnosticCollector<>();
        try (StandardJavaFileManager fileManager = compiler.getStandardFileManager(collector, null, null)) {
            // The compile classpath is just the jar or directory holding the annotation types,
            // enough for the package-info annotations to resolve.
            String annotationsPath = Paths.get(
                BeanMetadataConfiguration.class.getProtectionDomain().getCodeSource().getLocation().getPath()).toString();
            JavaCompiler.CompilationTask task = compiler.getTask(null, fileManager, collector,
                List.of("-classpath", annotationsPath, "-d", root.resolve("classes").toString(),
                    "-s", root.resolve("generated").toString()),
                null, fileManager.getJavaFileObjectsFromPaths(files));
            // Setting the processor directly runs it without relying on service discovery.
            task.setProcessors(List.of(new BeanMetadataProcessor()));
            // call returns false once any error is reported; the collector then holds both
            // compiler and processor messages.
            return new JavacRun(root, task.call(), collector.getDiagnostics());
        }
    }

    public boolean succeeded() {
        return succeeded;
    }

    public List<Diagnostic<? extends JavaFileObject>> diagnostics(Diagnostic.Kind kind) {
        // Matches the kind exactly, so asking for WARNING leaves out MANDATORY_WARNING.
        return diagnostics.stream().filter(diagnostic -> diagnostic.getKind() == kind).collect(Collectors.toList());
    }

    public String generatedSource(String path) throws IOException {
        return new String(Files.readAllBytes(root.resolve("generated").resolve(path)), "UTF-8");
    }

    public Class<?> loadClass(String name) throws ClassNotFoundException {
        return classLoader.loadClass(name);
    }

    @Override
    public String toString() {
        // The diagnostics text serves as the failure message in assertions.
        return diagnostics.toString();
    }
}
