/*
 * Chains a continuation onto a finished task. A cancellation is passed on to taskSource; otherwise
 * the continuation's result, or the exception it throws, completes taskSource.
 */
package unnamed;

public final class TaskCompleteListener implements TaskCompleteListener2 {
    public final CompletableTask taskSource;
    public final Continuation3 continuation;

    public TaskCompleteListener(CompletableTask unusedSource, CompletableTask taskSource, Continuation3 continuation) {
        this.taskSource = taskSource;
        this.continuation = continuation;
    }

    public final void onComplete(CompletedTask task) {
        // The task must be a CompletableTask. Cancellation is checked first, so the continuation
        // never runs on a cancelled task.
        if (((CompletableTask) task).cancelled) {
            this.taskSource.trySetCancelled();
            return;
        }
        try {
            this.taskSource.setResult(this.continuation.then(task));
        } catch (Exception e) {
            this.taskSource.setException(e);
        }
    }
}
