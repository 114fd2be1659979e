/*
 * Declares a memberless marker annotation; lacking @Retention, it keeps class-file retention.
 */
package hidden.com.github.alex.zuy.boilerplate;

public @interface Nullable {
}
