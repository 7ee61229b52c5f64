/*
 * Adapts a circle-click listener to the Google and Huawei map listener types for the listener
 * interface's default methods. When the host already implements XGettable, its stored platform
 * object is returned, cast to the required type. Otherwise the host is wrapped in a new adapter.
 * The Z variant picks a platform with GlobalEnvSetting.isHms() and calls back through the host's
 * own getters, so a host that overrides them is honoured.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnCircleClickListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnCircleClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Static bodies of the default methods of {@link ExtensionMap.OnCircleClickListener}.
 */
public final class CircleClickListenerDefaults {

    public static GoogleMap.OnCircleClickListener $default$getGInstanceOnCircleClickListener(ExtensionMap.OnCircleClickListener host) {
        if (host instanceof XGettable) {
            // The cast fails with ClassCastException if getGInstance returns an object that is not
            // a Google listener.
            return (GoogleMap.OnCircleClickListener) ((XGettable) host).getGInstance();
        } else {
            return new ExtensionMapOnCircleClickListenerGoogle(host);
        }
    }

    public static HuaweiMap.OnCircleClickListener $default$getHInstanceOnCircleClickListener(ExtensionMap.OnCircleClickListener host) {
        if (host instanceof XGettable) {
            return (HuaweiMap.OnCircleClickListener) ((XGettable) host).getHInstance();
        } else {
            return new ExtensionMapOnCircleClickListenerHuawei(host);
        }
    }

    public static Object $default$getZInstanceOnCircleClickListener(ExtensionMap.OnCircleClickListener host) {
        if (GlobalEnvSetting.isHms()) {
            return host.getHInstanceOnCircleClickListener();
        } else {
            return host.getGInstanceOnCircleClickListener();
        }
    }
}
