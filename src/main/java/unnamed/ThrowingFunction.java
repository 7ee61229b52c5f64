package unnamed;

/**
 * The Rx Function under the name the code uses: apply may throw.
 */
public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
