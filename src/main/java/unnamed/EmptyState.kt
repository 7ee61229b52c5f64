/*
 * Job state with no handler list: handle is always null, and the flag only sets isActive and the
 * Active or New label.
 */
package unnamed

/**
 * EMPTY的任务节点
 **/
internal class EmptyState(private val active: Boolean): JobState {
    override val isActive: Boolean
        get() = active
    override val handle: ListHead?
        get() = null
    override fun toString(): String {
        return StringUtils.newBuilder("Empty{").append(if (active) "Active" else "New").append('}').toString()
    }
}
