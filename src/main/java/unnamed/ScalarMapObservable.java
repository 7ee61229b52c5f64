/*
 * Maps one fixed value to an ObservableSource on each subscription and relays that source's output
 * to the subscriber.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class ScalarMapObservable<T, R> extends Observable<R> {
    public final T value;

    public final ThrowingFunction<? super T, ? extends ObservableSource<? extends R>> mapper;

    public ScalarMapObservable(T value, ThrowingFunction<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer2<? super R> observer) {
        ObservableSource<? extends R> other;
        try {
            // If the mapper throws or returns null, the observer gets an empty Disposable followed
            // by an immediate error.
            other = mapper.apply(value);
            Preconditions.checkNotNull(other, "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }

        // A Callable source is read directly instead of subscribed to. A null value completes the
        // observer at once. Any other value goes through ScalarDisposable, which is passed to
        // onSubscribe and, when run, emits the value and then completes unless disposed.
        if (other instanceof Callable) {
            R v;

            try {
                v = ((Callable<? extends R>)other).call();
            } catch (Throwable ex) {
                ErrorReporter.logError(ex);
                EmptyDisposable.error(ex, observer);
                return;
            }

            if (v == null) {
                EmptyDisposable.complete(observer);
            } else {
                ObservableScalarXMap.ScalarDisposable<R> sd = new ObservableScalarXMap.ScalarDisposable<R>(observer, v);
                observer.onSubscribe(sd);
                sd.run();
            }
        } else {
            // Any other source is subscribed with the observer itself.
            other.subscribe(observer);
        }
    }
}
