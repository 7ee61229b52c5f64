/*
 * Declares a job-like coroutine context element that registers completion handlers, links child
 * jobs to a parent handle, and can be started or cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler

interface ActiveTask : CoroutineContext.Element {
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: Function1<Throwable, UnitValue>): JobNodeMarker
    fun attachChild(child: ChildJobHandle): ParentHandle
    fun cancel(cause: CancellationException)
    fun getCancellationException(): CancellationException
    fun isActive(): Boolean
    fun start(): Boolean


    /**
     * Companion key under which an ActiveTask is stored in and looked up from a CoroutineContext.
     */
    companion object Key : CoroutineContext.Key<ActiveTask> {
        init {
            // Makes sure the exception handler key is initialized together with this key.
            CoroutineExceptionHandler.Key
        }
    }
}
