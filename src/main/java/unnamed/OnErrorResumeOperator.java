/*
 * Mirrors the source and, on its first error, subscribes the same observer to a fallback source
 * from resumeFunction, so items continue from the fallback. One SequentialDisposable goes
 * downstream before the source is subscribed, and each upstream onSubscribe swaps into it, so
 * dispose reaches whichever source is active. errorSeen allows resumption only once; with
 * delayErrors set, only Exception instances resume and other Throwables pass straight through.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class OnErrorResumeOperator<T> extends AbstractObservableSource<T, T> {
    public final ThrowingFunction<? super Throwable, ? extends ObservableSource2<? extends T>> resumeFunction;
    public final boolean delayErrors;

    public OnErrorResumeOperator(
            ObservableSource2<T> source,
            ThrowingFunction<? super Throwable, ? extends ObservableSource2<? extends T>> resumeFunction,
            boolean delayErrors) {
        super(source);
        this.resumeFunction = resumeFunction;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ResumeSubscriber<T> parent = new ResumeSubscriber<>(observer, resumeFunction, delayErrors);
        // Downstream gets the disposable before the source is subscribed, so it can dispose early.
        observer.onSubscribe(parent.disposable);
        source.subscribe(parent);
    }

    public static final class ResumeSubscriber<T>  implements Observer2<T> {

        public final Observer2<? super T> downstream;

        public final ThrowingFunction<? super Throwable, ? extends ObservableSource2<? extends T>> resumeFunction;

        public final boolean delayErrors;

        /**
         * Set only by onComplete; afterwards onNext drops items.
         */
        public boolean done;

        /**
         * Set by the first onError and by onComplete, so later errors are not resumed again.
         */
        public boolean errorSeen;

        public final SequentialDisposable disposable;

        public ResumeSubscriber(Observer2<? super T> downstream,
                                 ThrowingFunction<? super Throwable, ? extends ObservableSource2<? extends T>> resumeFunction,
                                 boolean delayErrors) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
            this.delayErrors = delayErrors;
            this.disposable = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace does not dispose the prior upstream; by the time the fallback subscribes,
            // the old source has already terminated.
            disposable.replace(d);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // A second error from the fallback goes downstream, unless the stream already
            // completed, in which case it goes to ErrorReporter.
            if (errorSeen) {
                if (done) {
                    ErrorReporter.onError(t);
                    return;
                }
                downstream.onError(t);
                return;
            }
            errorSeen = true;

            // With delayErrors set, a non-Exception throwable such as an Error is forwarded
            // without calling resumeFunction.
            if (delayErrors && !(t instanceof Exception)) {
                downstream.onError(t);
                return;
            }

            ObservableSource2<? extends T> next;

            try {
                next = resumeFunction.apply(t);
            } catch (Throwable e) {
                // Fatal errors are rethrown; otherwise both the original error and the function's
                // error go downstream together.
                ErrorReporter.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (next == null) {
                // A null fallback is reported as NullPointerException, with the original error as
                // its cause.
                NullPointerException npe = new NullPointerException("Observable is null");
                npe.initCause(t);
                downstream.onError(npe);
                return;
            }

            // This subscriber is reused, so the fallback's onSubscribe replaces the upstream in
            // the shared disposable.
            next.subscribe(this);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Both flags are set, so a later error is routed to ErrorReporter rather than
            // downstream.
            errorSeen = true;
            downstream.onComplete();
        }
    }
}
