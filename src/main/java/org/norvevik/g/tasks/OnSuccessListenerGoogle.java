package org.norvevik.g.tasks;

/**
 * Hands Google's task results on to the wrapped listener.
 */
public class OnSuccessListenerGoogle<TResult> implements com.google.android.gms.tasks.OnSuccessListener<TResult> {

	public final OnSuccessListener<TResult> listener;

	public OnSuccessListenerGoogle(OnSuccessListener<TResult> listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(TResult result) {
		listener.onSuccess(result);
	}
}
