package unnamed;

/**
 * The Rx ObservableSource under its short name.
 */
public interface i63<T> extends io.reactivex.ObservableSource<T> {
}
