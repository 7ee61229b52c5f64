package unnamed;

/**
 * The Rx Predicate under the name the code uses: test may throw.
 */
public interface MatchTest<T> extends io.reactivex.functions.Predicate<T> {
}
