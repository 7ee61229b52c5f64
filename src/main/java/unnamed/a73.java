package unnamed;

/**
 * The Rx Predicate under its short name.
 */
public interface a73<T> extends io.reactivex.functions.Predicate<T> {
}
