package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Implementers expose their coroutine context as a property rather than taking one per call.
 */
interface CoroutineScopeOwner {
    /**
     * The coroutine context of this object.
     */
    val coroutineContext: CoroutineContext
}
