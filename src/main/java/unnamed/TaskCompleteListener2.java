/*
 * Single-method listener handed a CompletedTask that carries a TResult.
 */
package unnamed;

public interface TaskCompleteListener2<TResult> {
    void onComplete(final CompletedTask<TResult> task);
}
