package unnamed;

/**
 * A functional interface that computes a transformation of its input,
 * yielding a result or exception.
 *
 * <p>This is a functional interface and can therefore be used as the assignment target
 * for a lambda expression or method reference.
 *
 * @param <T> the input value type
 * @param <R> the result value type
 */
public interface ThrowingFunction<T, R> {
    /**
     * Apply some computation to the input value to return a result or throw an exception.
     * @param arg the input value
     * @return the result of the computation
     * @throws Exception if something went wrong
     */
    R apply(T arg) throws Exception;
}
