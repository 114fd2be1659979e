/*
 * Checked, so the processor must catch it; its message becomes the compiler error.
 */
package hidden.com.github.alex.zuy.boilerplate.config;

/**
 * Thrown when a configuration is invalid; the message says what is wrong.
 */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
