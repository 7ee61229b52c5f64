/*
 * Wraps this package's NotRequiredOptions so it can be passed where Google's NotRequiredOptions
 * type is expected; no method is forwarded.
 */
package org.norvevik.g.common.api;

/**
 * Hands the options in Api.ApiOptions.NotRequiredOptions to Google's API.
 */
public class ApiApiOptionsNotRequiredOptionsGoogle implements com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions {

	/**
	 * The wrapped options, held exactly as given to the constructor, with no null check.
	 */
	public final org.norvevik.g.common.api.Api.ApiOptions.NotRequiredOptions options;

	public ApiApiOptionsNotRequiredOptionsGoogle(org.norvevik.g.common.api.Api.ApiOptions.NotRequiredOptions options) {
		this.options = options;
	}
}
