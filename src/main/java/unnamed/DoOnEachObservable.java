/*
 * Wraps a source so that callbacks run before each item, error and completion reach the wrapped
 * observer, and one more action runs after either terminal event. subscribeActual builds a fresh
 * DoOnEachObserver around the downstream for every subscription and subscribes it to the source.
 * The observer's done flag keeps later events from reaching downstream once a terminal event has
 * started. A failing item or completion callback is turned into the error path, while failures
 * after termination can only go to ErrorReporter.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Action;

public final class DoOnEachObservable<T> extends AbstractObservableSource<T, T> {
    public final ThrowingConsumer<? super T> onNextConsumer;
    public final ThrowingConsumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;

    public DoOnEachObservable(ObservableSource2<T> source, ThrowingConsumer<? super T> onNextConsumer, ThrowingConsumer<? super Throwable> onErrorConsumer, Action onCompleteAction, Action onAfterTerminateAction) {
        super(source);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // A new observer per subscription keeps done and upstream separate for each subscriber.
        source.subscribe(new DoOnEachObserver<T>(observer, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminateAction));
    }

    public static final class DoOnEachObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        public final ThrowingConsumer<? super T> onNextConsumer;
        public final ThrowingConsumer<? super Throwable> onErrorConsumer;
        public final Action onCompleteAction;
        public final Action onAfterTerminateAction;
        public Disposable upstream;
        /**
         * Once true, onNext and onComplete return at once and onError only reports to
         * ErrorReporter.
         */
        public boolean done;

        public DoOnEachObserver(Observer2<? super T> downstream, ThrowingConsumer<? super T> onNextConsumer, ThrowingConsumer<? super Throwable> onErrorConsumer, Action onCompleteAction, Action onAfterTerminateAction) {
            this.downstream = downstream;
            this.onNextConsumer = onNextConsumer;
            this.onErrorConsumer = onErrorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminateAction = onAfterTerminateAction;
        }

        @Override
        public void dispose() {
            // Both dispose and isDisposed forward to upstream, so they rely on onSubscribe having
            // stored it first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            // If this action throws, done is still false, so onError runs fully: downstream gets
            // an error instead of completion, and the after-terminate action runs from there.
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                onError(ex);
                return;
            }

            // Set before calling downstream, so any re-entrant terminal call made during
            // downstream.onComplete finds done already true.
            done = true;
            downstream.onComplete();

            // Downstream has already terminated here, so a failure of this action can only be
            // reported through ErrorReporter.
            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                ErrorReporter.reportError(ex);
            }
        }

        @Override
        public void onError(Throwable ex) {
            if (done) {
                ErrorReporter.reportError(ex);
                return;
            }
            // Set before the consumer runs, so a second error, even one raised during the calls
            // below, goes to ErrorReporter instead of downstream.
            done = true;
            
            try {
                onErrorConsumer.accept(ex);
            } catch (Throwable exc) {
                ErrorReporter.throwIfFatal(exc);
                // Downstream gets both failures in one error; for example, an IOException plus a
                // consumer's NullPointerException arrive as a single CompositeException.
                ex = new CompositeException(ex, exc);
            }

            downstream.onError(ex);

            try {
                onAfterTerminateAction.run();
            } catch (Throwable exc) {
                ErrorReporter.throwIfFatal(exc);
                ErrorReporter.reportError(exc);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            
            try {
                onNextConsumer.accept(t);
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                // Upstream is disposed first so the source stops emitting; onError then sets done,
                // so any item still arriving is dropped.
                upstream.dispose();
                onError(ex);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is stored; downstream gets this wrapper, so its dispose
            // calls reach upstream through dispose above.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
