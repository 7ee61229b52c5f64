/*
 * Coroutine that passes uncaught failures to reportError with its context and returns true to mark
 * them handled.
 */
package unnamed

open class ExceptionCatchingJob(parentContext: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(parentContext, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        reportError(context, exception)
        return true
    }
}
