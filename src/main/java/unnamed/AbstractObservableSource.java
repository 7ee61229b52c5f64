package unnamed;

/**
 * Base of the Rx operators that have one upstream source: subclasses subscribe their own observer
 * to source.
 *
 * @param <T> the upstream value type
 * @param <U> the value type emitted
 */
public abstract class AbstractObservableSource<T, U> extends Observable2<U> {

    public final ObservableSource2<T> source;

    public AbstractObservableSource(ObservableSource2<T> source) {
        this.source = source;
    }
}
