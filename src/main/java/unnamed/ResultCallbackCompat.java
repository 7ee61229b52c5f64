/*
 * Static helpers that each take a callback as an explicit receiver and produce a platform
 * callback. If the callback implements XGettable, it supplies the platform object itself through
 * getGInstance or getHInstance. Otherwise it is wrapped in a new ResultCallbackGoogle or
 * ResultCallbackHuawei. The last helper chooses between the two at call time.
 */
package unnamed;

import com.google.android.gms.common.api.ResultCallback;

import org.norvevik.g.common.api.ResultCallbackGoogle;
import org.norvevik.g.common.api.ResultCallbackHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Bridges an org.norvevik ResultCallback to the Google or Huawei callback type.
 */
public final class ResultCallbackCompat {

    public static ResultCallback $default$getGInstanceResultCallback(org.norvevik.g.common.api.ResultCallback _this) {
        // The cast is unchecked, so an XGettable whose getGInstance returns another type fails
        // here with ClassCastException.
        return _this instanceof XGettable ? (ResultCallback) ((XGettable) _this).getGInstance() : new ResultCallbackGoogle(_this);
    }

    public static com.huawei.hms.support.api.client.ResultCallback $default$getHInstanceResultCallback(org.norvevik.g.common.api.ResultCallback _this) {
        return _this instanceof XGettable ? (com.huawei.hms.support.api.client.ResultCallback) ((XGettable) _this).getHInstance() : new ResultCallbackHuawei(_this);
    }

    /**
     * The return type is Object because the result is either the Huawei or the Google callback
     * type, so callers cast to the type that matches the environment.
     */
    public static Object $default$getZInstanceResultCallback(org.norvevik.g.common.api.ResultCallback _this) {
        if (GlobalEnvSetting.isHms()) {
            // Calls the callback's own method rather than the helper above, so an implementation
            // that overrides getHInstanceResultCallback is used.
            return _this.getHInstanceResultCallback();
        }
        return _this.getGInstanceResultCallback();
    }
}
