/*
 * Copies the settled state of the task a continuation returned onto the task held by
 * ContinuationSuccessListener: the result on success, cancellation if it was cancelled, and
 * otherwise the exception.
 */
package unnamed;

public final class ContinuationCompleteListener implements TaskCompleteListener2 {
    public final ContinuationSuccessListener outer;

    public ContinuationCompleteListener(ContinuationSuccessListener continuationSuccessListener) {
        this.outer = continuationSuccessListener;
    }

    @Override // unnamed.TaskCompleteListener2
    public final void onComplete(CompletedTask task) {
        if (task.isSuccessful()) {
            this.outer.task.setResult(task.getResult());
            return;
        }
        // The cast to CompletableTask lets it read the volatile cancelled flag directly, without
        // taking the lock.
        if (((CompletableTask) task).cancelled) {
            this.outer.task.trySetCancelled();
            return;
        }
        this.outer.task.setException(task.getException());
    }
}
