/*
 * Maybe operator that runs side-effect callbacks around each signal: subscribe, success, error,
 * complete, after-terminate and dispose. Setting upstream to DISPOSED marks the terminal state.
 * Every signal handler checks it first, so at most one terminal event reaches the downstream.
 * After-terminate always runs after the downstream has received its terminal event.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.MaybeObserver;

public final class SingleDoOnEvents<T> extends WrappingObservable<T, T> {
    public final ThrowingConsumer<? super Disposable> onSubscribe;
    public final ThrowingConsumer<? super T> onSuccess;
    public final ThrowingConsumer<? super Throwable> onError;
    public final EventAction onComplete;
    public final EventAction onAfterTerminate;
    public final EventAction onDispose;

    public SingleDoOnEvents(MaybeSource<T> source, ThrowingConsumer<? super Disposable> onSubscribe, ThrowingConsumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError, EventAction onComplete, EventAction onAfterTerminate, EventAction onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoOnEventsObserver<>(observer, this));
    }

    public static final class DoOnEventsObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final SingleDoOnEvents<T> parent;

        /**
         * This is null until subscription and becomes DISPOSED after any terminal event or
         * dispose, so it also serves as the done flag.
         */
        public Disposable upstream;

        public DoOnEventsObserver(MaybeObserver<? super T> actual, SingleDoOnEvents<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // A failing dispose callback is reported globally and does not stop the upstream from
            // being disposed.
            try {
                // run the dispose action
                parent.onDispose.run();
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                ErrorReporter.reportError(ex);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            Disposable current = upstream;
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            // Completion after termination or disposal is ignored.
            if (current == disposed) {
                return;
            }
            try {
                // run the complete action
                parent.onComplete.run();
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                // If the complete callback throws, the downstream receives onError instead of
                // onComplete.
                emitError(ex);
                return;
            }
            // The terminal state is marked before the downstream is called, so a re-entrant signal
            // is ignored.
            upstream = disposed;

            downstream.onComplete();

            runAfterTerminate();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                // The subscribe callback runs before the downstream learns of the subscription.
                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable ex) {
                    ErrorReporter.throwIfFatal(ex);
                    // If that callback throws, the upstream is cancelled and the downstream
                    // receives an empty disposable followed by the error.
                    d.dispose();
                    upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(ex, downstream);
                    return;
                }
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onSuccess.accept(value);
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                // If the success callback throws, the value is dropped and the downstream gets the
                // error instead.
                emitError(ex);
                return;
            }
            upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(value);

            runAfterTerminate();
        }

        @Override
        public void onError(Throwable e) {
            // An error arriving after termination goes to the global reporter.
            if (upstream == DisposableHelper.DISPOSED) {
                ErrorReporter.reportError(e);
                return;
            }

            emitError(e);
        }

        public void emitError(Throwable e) {
            try {
                parent.onError.accept(e);
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                // If the error callback itself throws, the downstream receives a
                // CompositeException holding both the original error and the callback's error.
                e = new CompositeException(e, ex);
            }
            upstream = DisposableHelper.DISPOSED;

            downstream.onError(e);

            runAfterTerminate();
        }

        public void runAfterTerminate() {
            try {
                // run the after-terminate action
                parent.onAfterTerminate.run();
            } catch (Throwable ex) {
                // Failures here come after the downstream has already terminated, so they are only
                // reported globally.
                ErrorReporter.throwIfFatal(ex);
                ErrorReporter.reportError(ex);
            }
        }
    }
}
