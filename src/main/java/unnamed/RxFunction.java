package unnamed;

/**
 * An Rx mapping function under the name the login code uses.
 */
public interface RxFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
