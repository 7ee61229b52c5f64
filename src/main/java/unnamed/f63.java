package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * The Rx Observable under its short name, with the operators the code calls by their short names.
 * Each operator is RxJava's own; its result is handed on as an Observable2.
 */
public abstract class f63<T> extends Observable<T> implements i63<T> {

    /** just */
    public static <T> Observable2<T> b(T item) {
        return Observable2.wrap(Observable.just(item));
    }

    /** create */
    public static <T> Observable2<T> a(final h63<T> source) {
        return Observable2.wrap(Observable.<T>create(emitter -> source.a(g63.wrap(emitter))));
    }

    /** zip of two sources */
    public static <T1, T2, R> Observable2<R> a(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
                                               BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return Observable2.wrap(Observable.zip(source1, source2, zipper));
    }

    /** interval */
    public static Observable2<Long> a(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return Observable2.wrap(Observable.interval(initialDelay, period, unit, scheduler));
    }

    /** subscribeOn */
    public final Observable2<T> b(Scheduler scheduler) {
        return Observable2.wrap(subscribeOn(scheduler));
    }

    /** observeOn */
    public final Observable2<T> a(Scheduler scheduler) {
        return Observable2.wrap(observeOn(scheduler));
    }

    /** onErrorReturnItem */
    public final Observable2<T> a(T item) {
        return Observable2.wrap(onErrorReturnItem(item));
    }

    /** doOnNext */
    public final Observable2<T> a(w63<? super T> onNext) {
        return Observable2.wrap(doOnNext(onNext));
    }

    /** map */
    public final <R> Observable2<R> b(Function<? super T, ? extends R> mapper) {
        return Observable2.wrap(map(mapper));
    }

    /** flatMap */
    public final <R> Observable2<R> a(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return Observable2.wrap(flatMap(mapper));
    }

    /** filter */
    public final Observable2<T> a(Predicate<? super T> predicate) {
        return Observable2.wrap(filter(predicate));
    }

    /** compose */
    public final <R> Observable2<R> a(ObservableTransformer<? super T, ? extends R> transformer) {
        return Observable2.wrap(compose(transformer));
    }

    /** compose, with a transformer under its short name */
    @SuppressWarnings("unchecked")
    public final <R> Observable2<R> a(j63<T, R> transformer) {
        return Observable2.wrap(transformer.a(this));
    }

    /** subscribe */
    public final void a(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** subscribe with an onNext callback */
    public final s63 a(Consumer<? super T> onNext) {
        return s63.wrap(subscribe(onNext));
    }

    /** subscribe with an onNext callback, under its other short name */
    public final s63 b(Consumer<? super T> onNext) {
        return a(onNext);
    }

    /** throttleFirst */
    public final Observable2<T> a(long windowDuration, TimeUnit unit) {
        return Observable2.wrap(throttleFirst(windowDuration, unit));
    }

    /** subscribe with onNext and onError callbacks */
    public final s63 a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return s63.wrap(subscribe(onNext, onError));
    }
}
