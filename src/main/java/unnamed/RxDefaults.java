package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Shared Rx callbacks: ON_ERROR logs an error that a click stream has no other use for.
 */
public final class RxDefaults {
    public static final Consumer<Throwable> ON_ERROR = throwable -> android.util.Log.w("RxDefaults", throwable);

    private RxDefaults() {
    }
}
