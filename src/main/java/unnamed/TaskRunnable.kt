/*
 * Runnable that carries a submission time and a TaskContext. The no-argument form uses time 0 and
 * NonBlockingTaskContext, and taskMode reads the context on each access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.scheduling.TaskMode

internal abstract class TaskRunnable(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
) : Runnable {
    constructor() : this(0L, NonBlockingTaskContext)

    val taskMode: TaskMode get() = taskContext.getTaskMode()
}
