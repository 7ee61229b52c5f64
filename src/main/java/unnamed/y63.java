package unnamed;

/**
 * The Rx Function under its short name.
 */
public interface y63<T, R> extends io.reactivex.functions.Function<T, R> {
}
