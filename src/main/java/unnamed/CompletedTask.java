/*
 * Declares the outcome contract that callers program against: listener registration, with or
 * without an Executor; chaining through continueWith and continueWithTask; and reads of state,
 * result and exception. All of these are abstract except three convenience aliases. Each alias
 * forwards to an executor-less overload, so a subclass only implements the abstract members.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An asynchronous task's outcome: a result, an exception or cancellation, with listeners that run
 * once it completes. CompletableTask is the implementation.
 */
public abstract class CompletedTask<TResult> {

    public abstract CompletedTask<TResult> addOnCanceledListener(Executor executor, OnCanceledListener2 listener);

    public abstract CompletedTask<TResult> addOnCompleteListener(Executor executor, TaskCompleteListener2<TResult> listener);

    public abstract CompletedTask<TResult> addOnCompleteListener(TaskCompleteListener2<TResult> listener);

    public abstract CompletedTask<TResult> addOnFailureListener(Executor executor, FailureCallback callback);

    public abstract CompletedTask<TResult> addOnFailureListener(FailureCallback callback);

    public abstract CompletedTask<TResult> addOnSuccessListener(Executor executor, Task3<TResult> listener);

    public abstract CompletedTask<TResult> addOnSuccessListener(Task3<TResult> listener);

    /**
     * Unlike continueWithTask, this takes no Executor.
     */
    public abstract <TContinuationResult> CompletedTask<TContinuationResult> continueWith(Continuation3<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> CompletedTask<TContinuationResult> continueWithTask(Executor executor, TaskContinuation<TResult, TContinuationResult> continuation);

    public abstract Exception getException();

    public abstract TResult getResult();

    /**
     * The caller names the exception type E through cls, so the compiler checks the throws clause
     * against that type at each call site.
     */
    public abstract <E extends Throwable> TResult getResultOrThrow(Class<E> cls) throws E;

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** Other names that callers use for the listener calls above. */
    public CompletedTask<TResult> addCallback(Task3<TResult> listener) {
        // This forwards to the executor-less overload, so overriding addOnSuccessListener(Task3)
        // changes this alias too, and it returns whatever that call returns.
        return addOnSuccessListener(listener);
    }

    public CompletedTask<TResult> addFailureCallback(FailureCallback callback) {
        // This follows the same forwarding as addCallback, for failure callbacks.
        return addOnFailureListener(callback);
    }

    public CompletedTask<TResult> addCompletionListener(TaskCompleteListener2<TResult> listener) {
        // This follows the same forwarding, for completion listeners.
        return addOnCompleteListener(listener);
    }
}
