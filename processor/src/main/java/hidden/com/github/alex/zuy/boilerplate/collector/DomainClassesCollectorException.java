/*
 * Unchecked exception for failures while collecting domain classes, constructible from a message,
 * a cause, or both.
 */
package hidden.com.github.alex.zuy.boilerplate.collector;

public final class DomainClassesCollectorException extends RuntimeException {
  public DomainClassesCollectorException(String message) {
    super(message);
  }

  public DomainClassesCollectorException(String message, Throwable cause) {
    super(message, cause);
  }

  public DomainClassesCollectorException(Throwable cause) {
    super(cause);
  }
}
