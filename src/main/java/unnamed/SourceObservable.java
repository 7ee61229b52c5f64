package unnamed;

import io.reactivex.ObservableSource;

/**
 * Wraps an {@link ObservableSource} as a {@code ApiCall}.
 *
 * @param <T> the value type
 */
public final class SourceObservable<T> extends ApiCall<T> {
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Each subscription goes straight to the wrapped source; nothing is added or buffered.
        source.subscribe(observer);
    }
}
