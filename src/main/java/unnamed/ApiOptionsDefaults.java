package unnamed;

import com.google.android.gms.common.api.Api;

import org.norvevik.g.common.api.ApiApiOptionsGoogle;
import org.norvevik.g.common.api.ApiApiOptionsHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Default method bodies for the ApiOptions wrapper, which choose between the Google and Huawei
 * option instances.
 */
public final class ApiOptionsDefaults {

    public static Object $default$getZInstanceApiOptions(org.norvevik.g.common.api.Api.ApiOptions that) {
        // GlobalEnvSetting.isHms() decides which side's options are returned.
        return GlobalEnvSetting.isHms() ? that.getHInstanceApiOptions() : that.getGInstanceApiOptions();
    }

    public static Api.ApiOptions $default$getGInstanceApiOptions(org.norvevik.g.common.api.Api.ApiOptions that) {
        // XGettable wrappers return the instance they hold. Any other object is wrapped in a new
        // ApiApiOptionsGoogle on every call.
        return (that instanceof XGettable ? (Api.ApiOptions)((XGettable)that).getGInstance() : new ApiApiOptionsGoogle(that));
    }

    public static com.huawei.hms.api.Api.ApiOptions $default$getHInstanceApiOptions(org.norvevik.g.common.api.Api.ApiOptions that) {
        // The Huawei counterpart: XGettable returns its held instance, and anything else gets a
        // new ApiApiOptionsHuawei each call.
        return (that instanceof XGettable ? (com.huawei.hms.api.Api.ApiOptions)((XGettable)that).getHInstance() : new ApiApiOptionsHuawei(that));
    }
}
