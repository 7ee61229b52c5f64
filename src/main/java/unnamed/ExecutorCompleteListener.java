/*
 * Forwards a task-completion event to a TaskCompleteListener2 by running the call on the given
 * Executor. cancel() detaches the listener so that later deliveries are dropped.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompleteListener<TResult> implements CancellableTask<TResult> {
    public Executor executor;
    public TaskCompleteListener2<TResult> listener;
    public final Object lock = new Object();

    public ExecutorCompleteListener(Executor executor, TaskCompleteListener2<TResult> listener) {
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
    public final void onComplete(final CompletedTask<TResult> task) {
        this.executor.execute(new Runnable() {
            public final void run() {
                // The listener is read under lock inside the runnable. A cancel() made after
                // scheduling but before running therefore still suppresses the call, and a
                // cancel() made during the call waits for it to return.
                synchronized (ExecutorCompleteListener.this.lock) {
                    if (ExecutorCompleteListener.this.listener != null) {
                        ExecutorCompleteListener.this.listener.onComplete(task);
                    }
                }
            }
        });
    }
}
