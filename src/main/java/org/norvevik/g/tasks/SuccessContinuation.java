/*
 * Turns a task's result into the next wrapped Task and may throw; the default getters pass this
 * continuation to static helpers in SuccessContinuationDefaultsKt, returning Google's
 * SuccessContinuation, TaskContinuation, or a plain Object.
 */
package org.norvevik.g.tasks;

/**
 * Makes the next task from a task's result.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;

    default com.google.android.gms.tasks.SuccessContinuation getGInstanceSuccessContinuation() {
        return unnamed.SuccessContinuationDefaultsKt.$default$getGInstanceSuccessContinuation(this);
    }

    default unnamed.TaskContinuation getHInstanceSuccessContinuation() {
        return unnamed.SuccessContinuationDefaultsKt.$default$getHInstanceSuccessContinuation(this);
    }

    default java.lang.Object getZInstanceSuccessContinuation() {
        return unnamed.SuccessContinuationDefaultsKt.$default$getZInstanceSuccessContinuation(this);
    }
}
