/*
 * Adapts this package's ResultCallback to Huawei's interface, boxing each Huawei result before
 * passing it on.
 */
package org.norvevik.g.common.api;

/**
 * Hands Huawei's results on to the wrapped callback.
 */
public class ResultCallbackHuawei implements com.huawei.hms.support.api.client.ResultCallback<com.huawei.hms.support.api.client.Result> {

	public final ResultCallback callback;

	public ResultCallbackHuawei(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResult(com.huawei.hms.support.api.client.Result result) {
		// A null result stays null; otherwise the Huawei result takes the box's second slot and
		// the first stays null.
		callback.onResult(result == null ? null : new Result.XImpl(new org.norvevik.g.utils.XBox(null, result)));
	}
}
