/*
 * Forwards a successful task's result to a listener, running the callback on the supplied
 * executor. cancel clears the listener under the same lock that the delivery runnable takes. Once
 * cancel returns, no later delivery reaches the listener, even one already queued on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompletionDispatcher<TResult> implements CancellableTask<TResult> {
    public Executor executor;
    public Task3<TResult> listener;
    public final Object lock = new Object();

    public ExecutorCompletionDispatcher(Executor executor, Task3<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(CompletedTask<TResult> completedTask) {
        // Failed or stopped tasks are dropped silently. The cast assumes every task passed in is a
        // CompletableTask; any other type throws ClassCastException.
        if (completedTask.isSuccessful() && !((CompletableTask<TResult>) completedTask).cancelled) {
            // The listener is read inside the runnable, not here, so a cancel that lands between
            // scheduling and running is still honoured.
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (ExecutorCompletionDispatcher.this.lock) {
                        if (ExecutorCompletionDispatcher.this.listener != null) {
                            ExecutorCompletionDispatcher.this.listener.onSuccess(completedTask.getResult());
                        }
                    }
                }
            });
        }
    }
}
