package unnamed;

/**
 * Base class for queues that do not support {@code offer}.
 *
 * @param <T> the type of element which is queued.
 */
public abstract class NonOfferableQueue<T> implements OfferQueue<T> {

    /**
     * Final, so no subclass can enable it. Every call throws UnsupportedOperationException.
     */
    @Override
    public final boolean offer(final T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
