/*
 * Adapts RxAndroid's looper scheduler to the AbstractScheduler and Worker2 types. Each
 * createWorker call wraps a fresh RxAndroid worker in a LooperWorker that passes schedule, dispose
 * and isDisposed straight through, so every task runs on the looper behind the given handler.
 */
package unnamed;

import android.os.Handler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Runs work on the looper of the given handler; the handler posting itself is done by RxAndroid's
 * looper scheduler, to which each worker hands its tasks.
 */
public final class LooperScheduler extends AbstractScheduler {
    public final Handler handler;
    public final boolean async;
    public final Scheduler looperScheduler;

    public LooperScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
        // Built once per instance, so all workers share the same looper; async asks RxAndroid to
        // mark the messages it posts as asynchronous.
        this.looperScheduler = AndroidSchedulers.from(handler.getLooper(), async);
    }

    @Override
    public Worker2 createWorker() {
        return new LooperWorker(looperScheduler.createWorker());
    }

    public static final class LooperWorker extends Worker2 {
        public final Scheduler.Worker worker;

        public LooperWorker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return worker.schedule(run, delay, unit);
        }

        @Override
        public void dispose() {
            // Disposing the RxAndroid worker removes its still pending tasks from the handler.
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
