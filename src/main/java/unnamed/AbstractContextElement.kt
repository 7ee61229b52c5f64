/*
 * Base coroutine context element whose key is passed in through the constructor.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextElement(
    override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element
