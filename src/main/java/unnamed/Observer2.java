package unnamed;

/**
 * The Rx observer under the name the code uses: an io.reactivex.Observer, so any Observer2 can
 * subscribe to any Rx source.
 */
public interface Observer2<T> extends io.reactivex.Observer<T> {
}
