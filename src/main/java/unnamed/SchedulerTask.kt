/*
 * Abstract dispatcher exposing a next dispatcher of the same type, so instances can be chained.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

public abstract class SchedulerTask : CoroutineDispatcher() {
    public abstract val next: SchedulerTask
}
