package org.norvevik.g.common.api;

/**
 * Hands the options in Api.ApiOptions to Google's API.
 */
public class ApiApiOptionsGoogle implements com.google.android.gms.common.api.Api.ApiOptions {

	public final org.norvevik.g.common.api.Api.ApiOptions options;

	public ApiApiOptionsGoogle(org.norvevik.g.common.api.Api.ApiOptions options) {
		this.options = options;
	}
}
