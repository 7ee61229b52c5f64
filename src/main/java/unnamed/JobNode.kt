/*
 * Base for job completion nodes that can themselves be a job's state. dispose detaches the node:
 * if the job's state is this node, a compare-and-set swaps it for the empty state and retries on
 * contention. If the state is a list-holding state instead, the node calls remove() on itself.
 */
package unnamed

internal abstract class JobNode<out J : Job>(
        @JvmField val job: J
) : JobSupportNode(), JobState, JobNodeMarker {

    override val isActive: Boolean get() = true
    override val handle: ListHead? get() = null

    override fun dispose() {
        val jobSupport = job as JobSupport
        while (true) {
            val state = jobSupport.currentState()
            if (state !is JobNode<*>) {
                if (state is JobState && state.handle != null) remove()
                return
            }
            // Another node now holds the state, so there is nothing to clear.
            if (state !== this) return
            // replace this node with the empty state, retrying on contention
            if (JobSupport.STATE_FLAG.compareAndSet(jobSupport, state, EmptyState2.EMPTY)) return
        }
    }

}
