/*
 * Adapts a wrapper listener to the Huawei completion callback TaskCompleteListener2.
 */
package org.norvevik.g.tasks;

/**
 * Hands Huawei's completed tasks on to the wrapped listener.
 */
public class OnCompleteListenerHuawei<TResult> implements unnamed.TaskCompleteListener2<TResult> {

	public final OnCompleteListener<TResult> listener;

	public OnCompleteListenerHuawei(OnCompleteListener<TResult> listener) {
		this.listener = listener;
	}

	@Override
	public void onComplete(unnamed.CompletedTask<TResult> task) {
		// The CompletedTask goes in the Huawei slot, so only getHInstance reaches it; null stays
		// null.
		listener.onComplete(task == null ? null : new Task<TResult>(new org.norvevik.g.utils.XBox(null, task)));
	}
}
