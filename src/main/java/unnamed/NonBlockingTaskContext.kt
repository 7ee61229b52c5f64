/*
 * Shared task context that always reports non-blocking mode and does nothing after a task;
 * TaskRunnable uses it by default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.scheduling.TaskMode

internal object NonBlockingTaskContext : TaskContext {
    internal val mode = TaskMode.NON_BLOCKING
    override fun getTaskMode(): TaskMode {
        return mode
    }
    override fun afterTask() {

    }
}
