/*
 * Scope continuation that differs from its base only by returning a fixed resume mode.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

internal class UndispatchedContinuation<T>
(context: CoroutineContext, uCont: Continuation<in T>) : ScopeContinuation<T>(context, uCont)
{
    override fun getResumeMode(): Int{
        return 3
    }
}
