package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object SchedulerHolder {
    /**
     * JvmField exposes this as a static field to Java callers.
     */
    @JvmField
    val defaultScheduler: CoroutineDispatcher = Dispatchers.Default

    /** The Rx background (io) scheduler that the Java screens subscribe on. */
    @JvmField
    val background: io.reactivex.Scheduler = Schedulers.background
}
