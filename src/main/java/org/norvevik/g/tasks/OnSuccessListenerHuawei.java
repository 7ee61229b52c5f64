package org.norvevik.g.tasks;

/**
 * Hands Huawei's task results on to the wrapped listener.
 */
public class OnSuccessListenerHuawei<TResult> implements unnamed.Task3<TResult> {

	public final OnSuccessListener<TResult> listener;

	public OnSuccessListenerHuawei(OnSuccessListener<TResult> listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(TResult result) {
		listener.onSuccess(result);
	}
}
