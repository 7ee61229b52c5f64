/*
 * Mirrors its source, turning an error into one final item from valueSupplier followed by
 * completion.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;

/**
 * Mirrors its source; an error becomes one last item made by valueSupplier, then completion.
 */
public final class ErrorReturnObservable<T> extends Observable2<T> {

    public final ObservableSource<T> source;
    public final Function<? super Throwable, ? extends T> valueSupplier;

    public ErrorReturnObservable(ObservableSource<T> source, Function<? super Throwable, ? extends T> valueSupplier) {
        this.source = source;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // A new ObservableOnErrorReturn is built for each subscriber, so each subscription
        // subscribes to source separately. If valueSupplier itself throws, the observer receives
        // an error that carries both exceptions.
        new ObservableOnErrorReturn<>(source, valueSupplier).subscribe(observer);
    }
}
