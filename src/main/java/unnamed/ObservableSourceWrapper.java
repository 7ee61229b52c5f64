package unnamed;

/**
 * @param <T> the value type
 */
public final class ObservableSourceWrapper<T> extends UpstreamWrapper<T, T>
{

    /**
     * Values pass through unchanged: input and output type are both T.
     */
    public ObservableSourceWrapper(ObservableSource<T> source)
    {
        super(source);
    }
}
