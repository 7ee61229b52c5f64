package unnamed

import kotlinx.coroutines.scheduling.TaskMode

/**
 * Shared context for non-blocking tasks. Its afterTask does nothing.
 */
internal object NonBlockingTaskContext : TaskContext {
    internal val mode = TaskMode.NON_BLOCKING
    override fun getTaskMode(): TaskMode {
        return mode
    }
    override fun afterTask() {

    }
}
