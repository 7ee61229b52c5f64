/*
 * Turns an observable source into a maybe-style result. Zero elements complete empty, one element
 * is delivered through onSuccess, and a second element disposes the upstream and signals an
 * IllegalArgumentException. Each subscription gets its own SingleElementObserver, which holds the
 * one value until onComplete.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleElementSingle<T> extends BaseMaybe<T> {

    public final ObservableSource2<T> source;

    public SingleElementSingle(ObservableSource2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> downstream) {
        source.subscribe(new SingleElementObserver<T>(downstream));
    }

    public static final class SingleElementObserver<T> implements Observer2<T>, DisposableResource {
        public final ResultObserver<? super T> downstream;

        /**
         * Set in onSubscribe; dispose and isDisposed delegate to it.
         */
        public DisposableResource upstream;

        /**
         * First element, held until completion; null means none has arrived yet.
         */
        public T value;

        /**
         * Set once a terminal signal has gone downstream. Later signals are dropped, and a late
         * error goes to ErrorReporter instead.
         */
        public boolean done;

        public SingleElementObserver(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            boolean b = done;
            if (b) {
                return;
            }
            done = true;
            T v = value;
            // Cleared before emitting so the observer no longer holds the element.
            value = null;
            if (v == null) {
                downstream.onComplete();
            } else {
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable t) {
            boolean b = done;
            if (b) {
                ErrorReporter.report(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            boolean b = done;
            if (b) {
                return;
            }
            T v = value;
            // A second element ends the sequence; done is set first so any further upstream
            // signals are ignored.
            if (v != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onSubscribe(DisposableResource s) {
            // DisposableHelper.validate accepts only the first subscription; a duplicate leaves
            // upstream unchanged and does not notify downstream.
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }
    }
}
