/*
 * Adapts this package's ResultCallback to Google's interface, boxing each Google result before
 * passing it on.
 */
package org.norvevik.g.common.api;

/**
 * Hands Google's results on to the wrapped callback.
 */
public class ResultCallbackGoogle implements com.google.android.gms.common.api.ResultCallback<com.google.android.gms.common.api.Result> {

	public final ResultCallback callback;

	public ResultCallbackGoogle(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResult(com.google.android.gms.common.api.Result result) {
		// A null result stays null; otherwise the Google result takes the box's first slot and
		// Huawei's stays null.
		callback.onResult(result == null ? null : new Result.XImpl(new org.norvevik.g.utils.XBox(result, null)));
	}
}
