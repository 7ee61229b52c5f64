package unnamed;

/**
 * The Rx Consumer under its short name.
 */
public interface w63<T> extends io.reactivex.functions.Consumer<T> {
}
