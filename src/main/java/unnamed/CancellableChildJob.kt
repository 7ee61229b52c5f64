package unnamed

open class CancellableChildJob(
    parent: ActiveTask?
) : JobSupport(true), ChildJob {
    // true if any job up the chain of parent handles reports a cancelled parent
    @JvmField
    val parentCancelled: Boolean

    /**
     * Must follow initParentJob, which sets parentHandle. The chain stops at the first handle that
     * is not a ChildHandleNode; the flag is fixed here and ignores later cancellation.
     */
    init {
        initParentJob(parent)
        var cancelled = false
        var job = (parentHandle as? ChildHandleNode)?.job
        while (job != null) {
            if (job.isParentCancelled()) {
                cancelled = true
                break
            }
            job = (job.parentHandle as? ChildHandleNode)?.job
        }
        parentCancelled = cancelled
    }

    override fun isParentCancelled(): Boolean = parentCancelled
    override val isCancellable: Boolean get() = true
}
