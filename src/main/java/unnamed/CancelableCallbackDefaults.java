/*
 * Static default-method bodies for ExtensionMap.CancelableCallback that turn one callback into a
 * Google Maps or a Huawei Maps callback. The two specific converters unwrap the held object when
 * the callback implements XGettable, and otherwise wrap the callback in an adapter class. The
 * third converter picks one of them by GlobalEnvSetting.isHms() and calls back through the
 * callback's own methods.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapCancelableCallbackGoogle;
import org.norvevik.g.maps.ExtensionMapCancelableCallbackHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class CancelableCallbackDefaults {
    public static GoogleMap.CancelableCallback $default$getGInstanceCancelableCallback(ExtensionMap.CancelableCallback _this) {
        if (_this instanceof XGettable) {
            return (GoogleMap.CancelableCallback) ((XGettable) _this).getGInstance();
        }
        return new ExtensionMapCancelableCallbackGoogle(_this);
    }

    public static HuaweiMap.CancelableCallback $default$getHInstanceCancelableCallback(ExtensionMap.CancelableCallback _this) {
        if (_this instanceof XGettable) {
            return (HuaweiMap.CancelableCallback) ((XGettable) _this).getHInstance();
        }
        return new ExtensionMapCancelableCallbackHuawei(_this);
    }

    public static Object $default$getZInstanceCancelableCallback(ExtensionMap.CancelableCallback _this) {
        // A Huawei (HMS) environment gets the Huawei callback; any other environment gets the
        // Google one.
        if (GlobalEnvSetting.isHms()) {
            return _this.getHInstanceCancelableCallback();
        }
        return _this.getGInstanceCancelableCallback();
    }
}
