package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the listener's onCanceled on the given executor when the task ends cancelled. cancel()
 * stops delivery.
 */
public final class yz2<TResult> implements CancellableTask<TResult> {
    public Executor executor;
    public OnCanceledListener2 listener;
    public final Object lock = new Object();

    public yz2(Executor executor, OnCanceledListener2 listener) {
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
        if (((CompletableTask<TResult>) task).cancelled) {
            this.executor.execute(() -> {
                synchronized (yz2.this.lock) {
                    if (yz2.this.listener != null) {
                        yz2.this.listener.onCanceled();
                    }
                }
            });
        }
    }
}
