/*
 * Overrides addSuppressed with an empty body, so attached exceptions are dropped.
 */
package unnamed

open class SuppressedExceptionHandler : ExceptionSuppressor() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
    }
}
