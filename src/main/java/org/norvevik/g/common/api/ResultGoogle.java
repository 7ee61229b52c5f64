package org.norvevik.g.common.api;

/**
 * Hands the status of the wrapped result on to Google's services.
 */
public class ResultGoogle implements com.google.android.gms.common.api.Result {

	public final Result result;

	public ResultGoogle(Result result) {
		this.result = result;
	}

	@Override
	public com.google.android.gms.common.api.Status getStatus() {
		Status status = result.getStatus();
		return status == null ? null : (com.google.android.gms.common.api.Status) status.getGInstance();
	}
}
