/*
 * A Disposable whose cleanup, onDisposeOnMain, runs on the main thread at most once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void onDisposeOnMain();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call through. Off the main thread the cleanup
        // is scheduled, so isDisposed is already true before the cleanup runs.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDisposeOnMain();
            } else {
                MainThreadScheduler.mainThread().scheduleDirect(new Runnable() {
                    @Override public void run() {
                        onDisposeOnMain();
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }
}
