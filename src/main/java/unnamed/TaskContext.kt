package unnamed

import kotlinx.coroutines.scheduling.TaskMode

/**
 * Gives a task's mode and a hook named to run after the task.
 */
public interface TaskContext {
    public fun getTaskMode(): TaskMode

    public fun afterTask()
}
