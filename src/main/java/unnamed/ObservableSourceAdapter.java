/*
 * Wraps an ObservableSource2 so that each createSource call returns a new SourceObservable over
 * the same source.
 */
package unnamed;

public final class ObservableSourceAdapter<T> extends a63 implements SourceSupplier<T>
{
    public final ObservableSource2<T> source;

    public ObservableSourceAdapter(ObservableSource2<T> source)
    {
        this.source = source;
    }

    @Override
    public Observable2<T> createSource()
    {
        return new SourceObservable<>(source);
    }
}
