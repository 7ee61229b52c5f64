/*
 * Shifts each signal of a source later in time. The subscriber schedules every value and the
 * completion on a worker after the delay, and the error either after the delay or at once,
 * depending on delayError. subscribeActual creates one worker per subscription and wraps the
 * downstream in a SerializedObserver unless delayError is set. DelaySubscriber is its own
 * Disposable, so disposing it stops both the upstream and the worker.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.observers.SerializedObserver;

public final class ObservableDelay<T> extends AbstractObservableSource<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;
    public final boolean delayError;

    public ObservableDelay(ObservableSource2<T> source, long delay, TimeUnit unit, AbstractScheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(Observer2<? super T> t) {
        // When delayError is false the downstream is wrapped in SerializedObserver, which keeps
        // its calls from overlapping. With delayError true it is passed on as it is.
        Observer2<T> observer = delayError ? (Observer2<T>) t : new SerializedObserver<T>(t);

        AbstractScheduler.Worker2 w = scheduler.createWorker();

        source.subscribe(new DelaySubscriber<T>(observer, delay, unit, w, delayError));
    }

    public static final class DelaySubscriber<T> implements Observer2<T>, Disposable {

        public final Observer2<? super T> downstream;

        public final long delay;
        public final TimeUnit unit;
        public final AbstractScheduler.Worker2 worker;
        public final boolean delayError;

        public Disposable upstream;

        public DelaySubscriber(Observer2<? super T> actual, long delay, TimeUnit unit, AbstractScheduler.Worker2 worker, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onNext(final T t) {
            worker.scheduleDelayed(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(final Throwable t) {
            // Example: with a 2-second delay and delayError false, a value emitted at 0 s is
            // scheduled for 2 s, but an error emitted at 1 s is scheduled for 1 s, ahead of the
            // value. With delayError true, the error waits until 3 s.
            worker.scheduleDelayed(new OnErrorTask(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            worker.scheduleDelayed(new OnCompleteTask(), delay, unit);
        }

        /**
         * Disposes upstream, which is set only in onSubscribe, so onSubscribe must have run before
         * dispose is called.
         */
        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports the worker's state, so it also turns true once an error or completion task
            // has run, because those tasks dispose the worker.
            return worker.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first upstream and refuses a second one; the downstream
            // then receives this subscriber as its Disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        public final class OnNextTask implements Runnable {
            public final T value;

            public OnNextTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onNext(value);
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable e;

            public OnErrorTask(Throwable e) {
                this.e = e;
            }

            @Override
            public void run() {
                // The finally block releases the worker after the terminal signal, even when the
                // downstream throws.
                try {
                    downstream.onError(e);
                } finally {
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {
            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
