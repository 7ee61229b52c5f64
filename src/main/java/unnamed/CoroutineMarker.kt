/*
 * Marker type for coroutine context elements that adds no members.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface CoroutineMarker : CoroutineContext.Element
