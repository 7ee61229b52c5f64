/*
 * Runnable that resumes the intercepted continuation with the exception, so the resumption goes
 * through the continuation's interceptor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

internal class ResumeWithExceptionRunnable(
        private val continuation: Continuation<Any?>, private val exception: Exception
) : Runnable {
    override fun run() {
        continuation.intercepted().resumeWithException(exception)
    }
}
