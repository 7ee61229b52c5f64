package unnamed;

/**
 * Told of a task's result when the task succeeds.
 */
public interface Task3<TResult> {
    void onSuccess(TResult result);
}
