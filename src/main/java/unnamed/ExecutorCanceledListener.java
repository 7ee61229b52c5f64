/*
 * Forwards a task's cancelled completion to a listener on a chosen executor. cancel() can stop
 * that delivery, and cancel and delivery synchronize on one lock.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the listener's onCanceled on the given executor when the task ends cancelled. cancel()
 * stops delivery.
 */
public final class ExecutorCanceledListener<TResult> implements CancellableTask<TResult> {
    public Executor executor;
    public OnCanceledListener2 listener;
    public final Object lock = new Object();

    public ExecutorCanceledListener(Executor executor, OnCanceledListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(CompletedTask<TResult> task) {
        // A task that completed without being cancelled leads to no call at all.
        if (((CompletableTask<TResult>) task).cancelled) {
            this.executor.execute(() -> {
                // The null check runs under the lock on the executor thread, so a cancel() made
                // after scheduling but before running still prevents the call. Holding the lock
                // also makes cancel() wait while onCanceled runs.
                synchronized (ExecutorCanceledListener.this.lock) {
                    if (ExecutorCanceledListener.this.listener != null) {
                        ExecutorCanceledListener.this.listener.onCanceled();
                    }
                }
            });
        }
    }
}
