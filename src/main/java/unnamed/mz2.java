package unnamed;

/**
 * A function that can be applied to a completed task.
 */
public interface mz2<TResult, TContinuationResult> {

    /**
     * Applies a continuation to a completed task.
     */
    TContinuationResult then(tz2<TResult> task) throws Exception;
}
