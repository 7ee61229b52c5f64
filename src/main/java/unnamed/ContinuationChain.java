/*
 * Chains a stored continuation after a task. A faulted task gives a new task carrying the same
 * error. A cancelled task gives the shared cancelled task. Any other task is continued with the
 * stored continuation on the immediate executor.
 */
package unnamed;

public class ContinuationChain implements Continuation2 {

    public final CancellationToken fallback;
    public final Continuation2 continuation;

    public ContinuationChain(Task2 task, Continuation2 continuation) {
        this.fallback = null;
        this.continuation = continuation;
    }

    @Override
    public Object then(Task2 task) throws Exception {
        Task2 tcs;
        if (task.isFaulted()) {
            tcs = new Task2();
            // trySetError fails only on a task that is already complete, so on this fresh task the
            // throw guards an impossible state.
            if (!tcs.trySetError(task.getError())) {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        } else if (task.isCancelled()) {
            tcs = Task2.TASK_CANCELLED;
        } else {
            tcs = task.continueWith(continuation, Task2.IMMEDIATE_EXECUTOR, null);
        }
        return tcs;
    }
}
