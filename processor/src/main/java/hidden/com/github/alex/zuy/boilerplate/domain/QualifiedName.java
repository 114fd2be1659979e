/*
 * A value that names a type by package and simple name, compared and hashed on both parts so it
 * can serve as a key in sets and maps.
 */
package hidden.com.github.alex.zuy.boilerplate.domain;

import java.util.Objects;

/**
 * Name of a type: its package, empty for the unnamed package, and its simple name. Prints as the
 * qualified name.
 */
public final class QualifiedName {
    private final String packageName;
    private final String simpleName;

    public QualifiedName(String packageName, String simpleName) {
        // Both parts are required and a null throws NullPointerException, so equals and toString
        // need no null checks.
        this.packageName = Objects.requireNonNull(packageName);
        this.simpleName = Objects.requireNonNull(simpleName);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSimpleName() {
        return simpleName;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof QualifiedName)) {
            return false;
        }
        QualifiedName name = (QualifiedName) another;
        return packageName.equals(name.packageName) && simpleName.equals(name.simpleName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, simpleName);
    }

    @Override
    public String toString() {
        // No dot is added for an empty package: ("java.lang", "String") prints java.lang.String,
        // and ("", "void") prints void.
        return packageName.isEmpty() ? simpleName : packageName + "." + simpleName;
    }
}
