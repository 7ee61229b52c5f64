package unnamed;

/**
 * Consumes a value; may throw a checked exception.
 * @param <T> the type of the input to the operation
 */
public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t) throws Exception;
}
