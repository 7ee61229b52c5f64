package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * The Rx Observable under its short name. Its factories are RxJava's own, with the result handed on
 * as an Observable2; the operators named ...AsObservable2 (and subscribeAsDisposable2) do the same
 * as RxJava's operator of that name, for callers that keep the Observable2 (or Disposable2) type.
 */
public abstract class f63<T> extends Observable<T> {

    /** RxJava's just. */
    public static <T> Observable2<T> just(T item) {
        return Observable2.wrap(Observable.just(item));
    }

    /** RxJava's create, with the emitter handed to the source as a g63. */
    public static <T> Observable2<T> create(final h63<T> source) {
        return Observable2.wrap(Observable.<T>create(emitter -> source.a(g63.wrap(emitter))));
    }

    /** RxJava's zip of two sources. */
    public static <T1, T2, R> Observable2<R> zip(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
                                               BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return Observable2.wrap(Observable.zip(source1, source2, zipper));
    }

    /** RxJava's interval. */
    public static Observable2<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return Observable2.wrap(Observable.interval(initialDelay, period, unit, scheduler));
    }

    /** RxJava's subscribeOn. */
    public final Observable2<T> subscribeOnAsObservable2(Scheduler scheduler) {
        return Observable2.wrap(subscribeOn(scheduler));
    }

    /** RxJava's onErrorReturnItem. */
    public final Observable2<T> onErrorReturnItemAsObservable2(T item) {
        return Observable2.wrap(onErrorReturnItem(item));
    }

    /** RxJava's flatMap. */
    public final <R> Observable2<R> flatMapAsObservable2(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return Observable2.wrap(flatMap(mapper));
    }

    /** RxJava's filter. */
    public final Observable2<T> filterAsObservable2(Predicate<? super T> predicate) {
        return Observable2.wrap(filter(predicate));
    }

    /** RxJava's subscribe with onNext and onError callbacks. */
    public final Disposable2 subscribeAsDisposable2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return Disposable2.wrap(subscribe(onNext, onError));
    }
}
