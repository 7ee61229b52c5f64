/*
 * Operator that subscribes to its source and passes downstream only onSubscribe, onError and
 * onComplete. The downstream gets the wrapping observer as its Disposable, and disposing that
 * disposes the upstream subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class PassthroughOperator<T> extends AbstractObservableSource<T, T> {

    public PassthroughOperator(ObservableSource2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new PassthroughObserver<>(observer));
    }

    public static final class PassthroughObserver<T> implements Observer2<T>, Disposable {

        public final Observer2<? super T> downstream;
        public Disposable upstream;

        public PassthroughObserver(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Handing down this wrapper rather than d routes dispose and isDisposed through it.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            // Items are dropped; only terminal events reach the downstream observer.
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // upstream is set only in onSubscribe, so dispose and isDisposed need that call to
            // have happened first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
