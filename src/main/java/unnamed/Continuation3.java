package unnamed;

/** Turns a completed task into the next result (CompletedTask.continueWith). */
public interface Continuation3<TResult, TContinuationResult> {
    TContinuationResult then(CompletedTask<TResult> task) throws Exception;
}
