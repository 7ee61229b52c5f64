package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * An Rx Observable under the names that the main-tab code calls: ofValue (just), mapWith (map),
 * runOn (subscribeOn), deliverOn (observeOn), applyTransformer (compose) and observeWith
 * (subscribe). Retrofit's call adapter builds it through the public constructor.
 */
public class ObservableTask<T> extends Observable2<T> {

    public final ObservableSource<T> source;

    public ObservableTask(ObservableSource<T> source) {
        this.source = source;
    }

    public static <T> ObservableTask<T> ofValue(T value) {
        return new ObservableTask<>(Observable.just(value));
    }

    public final <R> ObservableTask<R> mapWith(Function<? super T, ? extends R> mapper) {
        return new ObservableTask<>(map(mapper));
    }

    public final ObservableTask<T> runOn(Scheduler scheduler) {
        return new ObservableTask<>(subscribeOn(scheduler));
    }

    public final ObservableTask<T> deliverOn(Scheduler scheduler) {
        return new ObservableTask<>(observeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public final <R> ObservableTask<R> applyTransformer(ObservableTransformer<? super T, ? extends R> transformer) {
        return new ObservableTask<>((ObservableSource<R>) compose(transformer));
    }

    public final void observeWith(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(observer);
    }
}
