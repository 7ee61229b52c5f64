/*
 * Wraps this package's NotRequiredOptions so it can be passed where Huawei's NotRequiredOptions
 * type is expected; nothing is forwarded.
 */
package org.norvevik.g.common.api;

/**
 * Hands the options in Api.ApiOptions.NotRequiredOptions to Huawei's API.
 */
public class ApiApiOptionsNotRequiredOptionsHuawei implements com.huawei.hms.api.Api.ApiOptions.NotRequiredOptions {

	/**
	 * The wrapped options, kept by reference as the constructor received them.
	 */
	public final org.norvevik.g.common.api.Api.ApiOptions.NotRequiredOptions options;

	public ApiApiOptionsNotRequiredOptionsHuawei(org.norvevik.g.common.api.Api.ApiOptions.NotRequiredOptions options) {
		this.options = options;
	}
}
