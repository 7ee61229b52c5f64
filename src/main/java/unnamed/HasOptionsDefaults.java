/*
 * Maps the wrapper Api.ApiOptions.HasOptions to the Google Play services or Huawei HMS form of the
 * same interface. An XGettable instance yields the object it holds through getGInstance or
 * getHInstance, cast to the target type. Any other instance is wrapped in a new adapter on every
 * call. GlobalEnvSetting.isHms() makes the run-time choice between the two forms.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import org.norvevik.g.common.api.ApiApiOptionsHasOptionsGoogle;
import org.norvevik.g.common.api.ApiApiOptionsHasOptionsHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Default instance getters for HasOptions, returning the GMS or HMS counterpart.
 */
public final class HasOptionsDefaults {

    public static Api.ApiOptions.HasOptions $default$getGInstanceHasOptions(org.norvevik.g.common.api.Api.ApiOptions.HasOptions hasOptions) {
        return hasOptions instanceof XGettable ?
                (Api.ApiOptions.HasOptions)((XGettable)hasOptions).getGInstance():
                new ApiApiOptionsHasOptionsGoogle(hasOptions);
    }

    public static com.huawei.hms.api.Api.ApiOptions.HasOptions $default$getHInstanceHasOptions(org.norvevik.g.common.api.Api.ApiOptions.HasOptions hasOptions) {
        return hasOptions instanceof XGettable ?
                (com.huawei.hms.api.Api.ApiOptions.HasOptions)((XGettable)hasOptions).getHInstance():
                new ApiApiOptionsHasOptionsHuawei(hasOptions);
    }

    /**
     * Returns Object because the result is one of two unrelated types.
     */
    public static Object $default$getZInstanceHasOptions(org.norvevik.g.common.api.Api.ApiOptions.HasOptions hasOptions) {
        return GlobalEnvSetting.isHms()?
                hasOptions.getHInstanceHasOptions():
                hasOptions.getGInstanceHasOptions();
    }
}
