package unnamed

import io.reactivex.functions.Consumer

/**
 * Error handlers for streams whose errors need no handling of their own.
 */
object RxErrorHandlers {
    /** Hands the error to RxJavaPlugins, like an unhandled one. */
    @JvmField
    val defaultHandler: Consumer<Throwable> = Functions.onError
}
