/*
 * Contract for something that can be cancelled, where cancel may throw any exception.
 */
package unnamed;

public interface Cancellable {
    void cancel() throws Exception;
}
