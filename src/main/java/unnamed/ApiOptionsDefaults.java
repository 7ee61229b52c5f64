package unnamed;

import com.google.android.gms.common.api.Api;

import org.norvevik.g.common.api.Api$ApiOptions$1;
import org.norvevik.g.common.api.Api$ApiOptions$2;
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
        // Api$ApiOptions$1 on every call.
        return (that instanceof XGettable ? (Api.ApiOptions)((XGettable)that).getGInstance() : new Api$ApiOptions$1(that));
    }

    public static com.huawei.hms.api.Api.ApiOptions $default$getHInstanceApiOptions(org.norvevik.g.common.api.Api.ApiOptions that) {
        // The Huawei counterpart: XGettable returns its held instance, and anything else gets a
        // new Api$ApiOptions$2 each call.
        return (that instanceof XGettable ? (com.huawei.hms.api.Api.ApiOptions)((XGettable)that).getHInstance() : new Api$ApiOptions$2(that));
    }
}
