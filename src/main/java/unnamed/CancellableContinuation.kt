/*
 * Declares a continuation with several resume paths (a value, an exception or a chosen dispatcher)
 * plus a hook that receives the cancellation cause.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation

interface CancellableContinuation<in T> : Continuation<T> {

    fun tryResume(value: T, idempotent: Any?): Any?

    fun tryResumeWithException(exception: Throwable): Any?

    fun completeResume(token: Any)


    fun tryResumeOn(dispatcher: CoroutineDispatcher, value: T)

    fun invokeOnCancellation(handler: Function1<Throwable, Unit>)
}
