package unnamed;

/**
 * Drives the wrapped {@link Task2} to a final state; every method throws if the task has already completed.
 */
public class TaskCompleter<TResult>
{
    /**
     * Each completer creates and owns one task. Among cancel, setResult and setException, only the
     * first call that completes it succeeds.
     */
    public final Task2<TResult> task = new Task2<>();

    /**
     * Cancels the task.
     *
     * @throws IllegalStateException If the task has already completed.
     */
    public void cancel()
    {
        if (!task.tryCancel())
        {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * Sets the result of the task.
     *
     * @throws IllegalStateException If the task has already completed.
     */
    public void setResult(TResult result)
    {
        if (!task.trySetResult(result))
        {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    /**
     * Sets the error of the task.
     *
     * @throws IllegalStateException If the task has already completed.
     */
    public void setException(Exception e)
    {
        if (!task.trySetException(e))
        {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
