package unnamed

internal object SchedulerHolder {
    /**
     * JvmField exposes this as a static field to Java callers.
     */
    @JvmField
    val defaultScheduler: Scheduler = DefaultScheduler
}
