package org.norvevik.g.common.api;

/**
 * Hands the options in Api.ApiOptions.HasOptions to Google's API.
 */
public class ApiApiOptionsHasOptionsGoogle implements com.google.android.gms.common.api.Api.ApiOptions.HasOptions {

	public final org.norvevik.g.common.api.Api.ApiOptions.HasOptions options;

	public ApiApiOptionsHasOptionsGoogle(org.norvevik.g.common.api.Api.ApiOptions.HasOptions options) {
		this.options = options;
	}
}
