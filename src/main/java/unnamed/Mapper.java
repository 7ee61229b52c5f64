package unnamed;

/** A map step of an Rx chain (RxJava's Function under the name the code uses). */
public interface Mapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
