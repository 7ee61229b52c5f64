/*
 * Holds static default bodies for the three accessors of the map extension's info-window-close
 * listener, which each take the listener as _this. The Z variant returns the Huawei object when
 * GlobalEnvSetting.isHms() is true and the Google object otherwise. The G and H variants return
 * the platform listener that an XGettable already holds, cast to the platform type. Otherwise they
 * wrap _this in a new Google or Huawei adapter.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class InfoWindowCloseListenerDefaults {
    public static Object $default$getZInstanceOnInfoWindowCloseListener(org.norvevik.g.maps.ExtensionMap.OnInfoWindowCloseListener _this) {
        return GlobalEnvSetting.isHms() ? _this.getHInstanceOnInfoWindowCloseListener() : _this.getGInstanceOnInfoWindowCloseListener();
    }

    public static GoogleMap.OnInfoWindowCloseListener $default$getGInstanceOnInfoWindowCloseListener(org.norvevik.g.maps.ExtensionMap.OnInfoWindowCloseListener _this) {
        if (_this instanceof XGettable) {
            return (GoogleMap.OnInfoWindowCloseListener) ((XGettable) _this).getGInstance();
        } else {
            return new org.norvevik.g.maps.ExtensionMapOnInfoWindowCloseListenerGoogle(_this);
        }
    }

    public static HuaweiMap.OnInfoWindowCloseListener $default$getHInstanceOnInfoWindowCloseListener(org.norvevik.g.maps.ExtensionMap.OnInfoWindowCloseListener _this) {
        if (_this instanceof XGettable) {
            return (HuaweiMap.OnInfoWindowCloseListener) ((XGettable) _this).getHInstance();
        } else {
            return new org.norvevik.g.maps.ExtensionMapOnInfoWindowCloseListenerHuawei(_this);
        }
    }
}
