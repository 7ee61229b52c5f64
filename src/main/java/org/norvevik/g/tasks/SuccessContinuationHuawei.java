/*
 * Lets a wrapper continuation run inside the Huawei task chain as a TaskContinuation.
 */
package org.norvevik.g.tasks;

/**
 * Hands Huawei's continuation on to the wrapped one and gives back its task.
 */
public class SuccessContinuationHuawei<TResult, TContinuationResult> implements unnamed.TaskContinuation<TResult, TContinuationResult> {

	public final SuccessContinuation<TResult, TContinuationResult> continuation;

	public SuccessContinuationHuawei(SuccessContinuation<TResult, TContinuationResult> continuation) {
		this.continuation = continuation;
	}

	@Override
	@SuppressWarnings("unchecked")
	public unnamed.CompletedTask<TContinuationResult> then(TResult result) throws Exception {
		// Any exception the wrapped continuation throws leaves this method unchanged.
		Task<TContinuationResult> task = continuation.then(result);
		// Hands back the returned task's Huawei slot, or null when no task comes back; the cast is
		// unchecked.
		return task == null ? null : (unnamed.CompletedTask<TContinuationResult>) task.getHInstance();
	}
}
