/*
 * Supplies a task's TaskMode and an afterTask hook, as NonBlockingTaskContext does with
 * non-blocking mode and an empty hook.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.scheduling.TaskMode

public interface TaskContext {
    public fun getTaskMode(): TaskMode

    public fun afterTask()
}
