/*
 * Default implementations that adapt ExtensionMap.OnMarkerClickListener to the Huawei or Google
 * map listener types. getZ chooses between the two using GlobalEnvSetting.isHms(). The H and G
 * getters return the platform instance held by an XGettable, or else wrap the listener in a new
 * adapter.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnMarkerClickListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnMarkerClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class OnMarkerClickListenerDefaultsKt {
    // Picks the Huawei or Google listener depending on the runtime environment.
    public static Object $default$getZInstanceOnMarkerClickListener(ExtensionMap.OnMarkerClickListener _this) {
        if (GlobalEnvSetting.isHms()) {
            return _this.getHInstanceOnMarkerClickListener();
        }
        return _this.getGInstanceOnMarkerClickListener();
    }

    public static HuaweiMap.OnMarkerClickListener $default$getHInstanceOnMarkerClickListener(ExtensionMap.OnMarkerClickListener _this) {
        // An XGettable already holds a platform listener, so that listener is returned by cast
        // instead of being wrapped. Any other listener gets a new adapter object on each call.
        if (_this instanceof XGettable) {
            return (HuaweiMap.OnMarkerClickListener) ((XGettable) _this).getHInstance();
        }
        return new ExtensionMapOnMarkerClickListenerHuawei(_this);
    }

    public static GoogleMap.OnMarkerClickListener $default$getGInstanceOnMarkerClickListener(ExtensionMap.OnMarkerClickListener _this) {
        if (_this instanceof XGettable) {
            return (GoogleMap.OnMarkerClickListener) ((XGettable) _this).getGInstance();
        }
        return new ExtensionMapOnMarkerClickListenerGoogle(_this);
    }
}
