package unnamed;

import io.reactivex.ObservableSource;

/**
 * The Rx Observable under the name most of the code uses. wrap hands any Rx source on under this
 * type.
 */
public abstract class Observable2<T> extends ApiCall<T> {

    public static <T> Observable2<T> wrap(ObservableSource<T> source) {
        if (source instanceof Observable2) {
            return (Observable2<T>) source;
        }
        return new SourceWrapper<>(source);
    }

    public static final class SourceWrapper<T> extends Observable2<T> {
        public final ObservableSource<T> source;

        public SourceWrapper(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(Observer2<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
