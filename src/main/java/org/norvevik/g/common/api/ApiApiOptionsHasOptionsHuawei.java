package org.norvevik.g.common.api;

/**
 * Hands the options in Api.ApiOptions.HasOptions to Huawei's API.
 */
public class ApiApiOptionsHasOptionsHuawei implements com.huawei.hms.api.Api.ApiOptions.HasOptions {

	public final org.norvevik.g.common.api.Api.ApiOptions.HasOptions options;

	public ApiApiOptionsHasOptionsHuawei(org.norvevik.g.common.api.Api.ApiOptions.HasOptions options) {
		this.options = options;
	}
}
