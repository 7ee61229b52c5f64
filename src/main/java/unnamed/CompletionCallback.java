/*
 * Callback contract reporting either completion or the error that ended an operation.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();

    void onError(Throwable error);
}
