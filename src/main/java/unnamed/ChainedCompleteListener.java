package unnamed;

import java.util.concurrent.Executor;

/**
 * Hands a failed task's exception to the callback on the given executor; a successful or cancelled
 * task is not reported. cancel() stops delivery.
 */
public final class ChainedCompleteListener<TResult> implements CancellableTask<TResult> {
    public Executor executor;
    public FailureCallback callback;
    public final Object lock = new Object();

    public ChainedCompleteListener(Executor executor, FailureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    @Override
    public final void onComplete(final CompletedTask<TResult> task) {
        if (!task.isSuccessful() && !((CompletableTask<TResult>) task).cancelled) {
            this.executor.execute(() -> {
                synchronized (ChainedCompleteListener.this.lock) {
                    if (ChainedCompleteListener.this.callback != null) {
                        ChainedCompleteListener.this.callback.onFailure(task.getException());
                    }
                }
            });
        }
    }
}
