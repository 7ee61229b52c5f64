package org.norvevik.g.common.api;

/**
 * Hands the status of the wrapped result on to Huawei's services.
 */
public class ResultHuawei implements com.huawei.hms.support.api.client.Result {

	public final Result result;

	public ResultHuawei(Result result) {
		this.result = result;
	}

	@Override
	public com.huawei.hms.support.api.client.Status getStatus() {
		Status status = result.getStatus();
		return status == null ? null : (com.huawei.hms.support.api.client.Status) status.getHInstance();
	}
}
