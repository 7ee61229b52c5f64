/*
 * Converts a wrapper NotRequiredOptions into the Google or Huawei API options object, and picks
 * one at runtime through GlobalEnvSetting.isHms().
 */
package unnamed;

import org.norvevik.g.common.api.ApiApiOptionsNotRequiredOptionsGoogle;
import org.norvevik.g.common.api.ApiApiOptionsNotRequiredOptionsHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class NotRequiredOptionsDefaults {
	/**
	 * An XGettable is unwrapped to the Google object it holds; anything else is wrapped in a
	 * Google adapter.
	 */
	public static com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions getGInstanceNotRequiredOptions(org.norvevik.g.common.api.Api.ApiOptions.NotRequiredOptions $param) {
		if ($param instanceof XGettable)
			return (com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions)((XGettable)$param).getGInstance();
		else 
			return new ApiApiOptionsNotRequiredOptionsGoogle($param);
	}
	/**
	 * Same as the Google form, but it unwraps with getHInstance or builds a Huawei adapter.
	 */
	public static com.huawei.hms.api.Api.ApiOptions.NotRequiredOptions getHInstanceNotRequiredOptions(org.norvevik.g.common.api.Api.ApiOptions.NotRequiredOptions $param) {
		if ($param instanceof XGettable)
			return (com.huawei.hms.api.Api.ApiOptions.NotRequiredOptions)((XGettable)$param).getHInstance();
		else 
			return new ApiApiOptionsNotRequiredOptionsHuawei($param);
	}
	/**
	 * Delegates to the parameter's own getter for the active platform, so the caller gets an
	 * Object of either type.
	 */
	public static Object getZInstanceNotRequiredOptions(org.norvevik.g.common.api.Api.ApiOptions.NotRequiredOptions $param) {
		if (GlobalEnvSetting.isHms())
			return $param.getHInstanceNotRequiredOptions();
		else 
			return $param.getGInstanceNotRequiredOptions();
	}
}
