/*
 * Contract for a task that can be cancelled and that is told when it completes with its typed
 * result.
 */
package unnamed;

public interface CancellableTask<TResult> {
    void cancel();

    void onComplete(CompletedTask<TResult> task);
}
