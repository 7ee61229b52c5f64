package unnamed;

/**
 * Reach the result of an operation.
 */
public interface ResultCallback4<T> {
    /**
     * Called when the operation has been performed.
     *
     * @param result the result
     */
    void onResult(T result);
}
