/*
 * Adapts a wrapper listener to Google's completion callback.
 */
package org.norvevik.g.tasks;

/**
 * Hands Google's completed tasks on to the wrapped listener.
 */
public class OnCompleteListenerGoogle<TResult> implements com.google.android.gms.tasks.OnCompleteListener<TResult> {

	public final OnCompleteListener<TResult> listener;

	public OnCompleteListenerGoogle(OnCompleteListener<TResult> listener) {
		this.listener = listener;
	}

	@Override
	public void onComplete(com.google.android.gms.tasks.Task<TResult> task) {
		// Boxes Google's task in the Google slot so the wrapper's getGInstance reaches it; a null
		// task is passed on as null.
		listener.onComplete(task == null ? null : new Task<TResult>(new org.norvevik.g.utils.XBox(task, null)));
	}
}
