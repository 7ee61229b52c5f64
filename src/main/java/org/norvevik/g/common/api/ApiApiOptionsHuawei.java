package org.norvevik.g.common.api;

/**
 * Hands the options in Api.ApiOptions to Huawei's API.
 */
public class ApiApiOptionsHuawei implements com.huawei.hms.api.Api.ApiOptions {

	public final org.norvevik.g.common.api.Api.ApiOptions options;

	public ApiApiOptionsHuawei(org.norvevik.g.common.api.Api.ApiOptions options) {
		this.options = options;
	}
}
