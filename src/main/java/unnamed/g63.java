/*
 * Adapts an RxJava ObservableEmitter to the g63 type so that h63 sources can receive it;
 * f63.create wraps each subscriber's emitter this way.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * The Rx ObservableEmitter under its short name; wrap hands an Rx emitter on under this type.
 */
public interface g63<T> extends ObservableEmitter<T> {

    static <T> g63<T> wrap(final ObservableEmitter<T> e) {
        // An emitter already of this type is returned as is, so wrapping twice adds no extra
        // layer.
        if (e instanceof g63) {
            return (g63<T>) e;
        }
        // Every call goes straight to the wrapped emitter. serialize returns the Rx emitter's
        // serialized form rather than a g63, so code that serializes loses this type.
        return new g63<T>() {
            @Override
            public void onNext(T value) {
                e.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                e.onError(error);
            }

            @Override
            public void onComplete() {
                e.onComplete();
            }

            @Override
            public void setDisposable(Disposable d) {
                e.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                e.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return e.isDisposed();
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return e.serialize();
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return e.tryOnError(t);
            }
        };
    }
}
