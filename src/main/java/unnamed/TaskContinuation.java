package unnamed;

/**
 * A continuation step: then receives a task's result and returns the next CompletedTask, and it
 * may throw any Exception.
 */
public abstract interface TaskContinuation<TResult, TContinuationResult>
{
	public abstract CompletedTask<TContinuationResult> then(TResult result) throws Exception;
}
