package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * RxJava's function helpers under the names the code reads.
 */
public final class Functions {

    /** Hands an error nobody handles to RxJavaPlugins.onError. */
    public static final Consumer<Throwable> ERROR_CONSUMER = io.reactivex.internal.functions.Functions.ERROR_CONSUMER;
    public static final Consumer<Throwable> errorConsumer = ERROR_CONSUMER;
    public static final Consumer<Throwable> onError = ERROR_CONSUMER;
    public static final Consumer<Throwable> ON_ERROR = ERROR_CONSUMER;

    public static final Runnable EMPTY_RUNNABLE = io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE;

    private Functions() {
    }

    /** Applies f to the first two items of the array (the form combineLatest hands on). */
    @SuppressWarnings("unchecked")
    public static <T1, T2, R> ThrowingFunction<Object[], R> toFunction(final BiFunction<? super T1, ? super T2, ? extends R> f) {
        return a -> {
            if (a.length != 2) {
                throw new IllegalArgumentException("Array of size 2 expected but got " + a.length);
            }
            return f.apply((T1) a[0], (T2) a[1]);
        };
    }
}
