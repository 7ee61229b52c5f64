/*
 * Gives the Rx Observable a second base type so that sources, emitters and observers under the
 * code's own interface names work with RxJava's. wrap adapts any ObservableSource. just, empty and
 * create build on RxJava's factories and wrap the result. SourceWrapper forwards each subscription
 * to the wrapped source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

/**
 * The Rx Observable under the name most of the code uses. wrap hands any Rx source on under this
 * type.
 */
public abstract class Observable2<T> extends ApiCall<T> implements ObservableSource2<T> {

    /** The short-named Rx subscribe: the same as subscribe(Observer). */
    @Override
    public final void subscribe(Observer2<? super T> observer) {
        // The cast selects the io.reactivex.Observer overload; without it the call would resolve
        // to this same method again and recurse.
        subscribe((io.reactivex.Observer<? super T>) observer);
    }

    public static <T> Observable2<T> wrap(ObservableSource<T> source) {
        // Returning an Observable2 as it is avoids wrapping a wrapper.
        if (source instanceof Observable2) {
            return (Observable2<T>) source;
        }
        return new SourceWrapper<>(source);
    }

    public static <T> Observable2<T> just(T item) {
        return wrap(Observable.just(item));
    }

    public static <T> Observable2<T> empty() {
        return wrap(Observable.<T>empty());
    }

    /** An observable that runs source for each subscriber, which sees its signals through an Emitter. */
    public static <T> Observable2<T> create(final EmitterSource<T> source) {
        // The lambda runs once per subscription, so source runs for each subscriber with its own
        // EmitterAdapter.
        return wrap(Observable.create(emitter -> source.subscribe(new EmitterAdapter<>(emitter))));
    }

    static final class EmitterAdapter<T> implements Emitter<T> {
        final ObservableEmitter<T> emitter;

        EmitterAdapter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            // The method reference turns this code's Cancellable into RxJava's, so cancel runs
            // when RxJava cancels the emitter.
            emitter.setCancellable(c::cancel);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }
    }

    public static final class SourceWrapper<T> extends Observable2<T> {
        public final ObservableSource<T> source;

        public SourceWrapper(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(Observer2<? super T> observer) {
            // Observer2 extends io.reactivex.Observer, so the observer goes to the source
            // unchanged.
            source.subscribe(observer);
        }
    }
}
