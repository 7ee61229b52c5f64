/*
 * Declares one shared marker instance, CANCEL, compared by identity; the interface itself declares
 * no methods.
 */
package unnamed;

public interface CancelSentinel {
  CancelSentinel CANCEL = new CancelSentinel() {
  };
}
