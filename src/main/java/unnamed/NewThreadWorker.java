/*
 * Runs scheduled Rx tasks on one thread made by the given factory, returning a disposable per task
 * that cancels that task's future.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A worker backed by its own single-thread executor; disposing it shuts the executor down.
 */
public class NewThreadWorker extends AbstractScheduler.Worker2 {
    public final ScheduledExecutorService executor;
    /**
     * Volatile, so a dispose on one thread stops schedule calls on other threads from submitting.
     */
    public volatile boolean disposed;

    public NewThreadWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        try {
            // A zero or negative delay means run now, so the task is submitted instead of
            // scheduled.
            if (delay <= 0L) {
                return Disposables.fromFuture(executor.submit(run));
            }
            return Disposables.fromFuture(executor.schedule(run, delay, unit));
        } catch (RejectedExecutionException ex) {
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
