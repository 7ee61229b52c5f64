/*
 * Lets a wrapper continuation run inside Google's task chain.
 */
package org.norvevik.g.tasks;

/**
 * Hands Google's continuation on to the wrapped one and gives back its task.
 */
public class SuccessContinuationGoogle<TResult, TContinuationResult> implements com.google.android.gms.tasks.SuccessContinuation<TResult, TContinuationResult> {

	public final SuccessContinuation<TResult, TContinuationResult> continuation;

	public SuccessContinuationGoogle(SuccessContinuation<TResult, TContinuationResult> continuation) {
		this.continuation = continuation;
	}

	@Override
	@SuppressWarnings("unchecked")
	public com.google.android.gms.tasks.Task<TContinuationResult> then(TResult result) throws Exception {
		// An exception thrown by the wrapped continuation passes straight out of this method.
		Task<TContinuationResult> task = continuation.then(result);
		// The returned wrapper must hold a Google task in its Google slot; a null wrapper gives
		// null, and the cast is unchecked.
		return task == null ? null : (com.google.android.gms.tasks.Task<TContinuationResult>) task.getGInstance();
	}
}
