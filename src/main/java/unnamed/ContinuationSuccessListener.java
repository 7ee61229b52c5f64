/*
 * When the source task succeeds, runs the continuation on its result. The outer task then follows
 * the task the continuation returns, which ContinuationCompleteListener copies across once that
 * task settles.
 */
package unnamed;

public final class ContinuationSuccessListener implements Task3 {
    public final TaskContinuation continuation;
    public final CompletableTask task;

    public ContinuationSuccessListener(CompletableTask completableTask, TaskContinuation taskContinuation, CompletableTask completableTask2) {
        this.continuation = taskContinuation;
        this.task = completableTask2;
    }

    @Override // unnamed.Task3
    public final void onSuccess(Object tresult) {
        CompletedTask then;
        try {
            // A continuation that throws fails task instead of propagating, and so does one that
            // returns null.
            then = this.continuation.then(tresult);
        } catch (Exception e) {
            this.task.setException(e);
            return;
        }
        if (then == null) {
            this.task.setException(new NullPointerException("SuccessContinuation returned null"));
            return;
        }
        then.addOnCompleteListener(new ContinuationCompleteListener(this));
    }
}
