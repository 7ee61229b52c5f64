/*
 * Converts a wrapper map long-click listener into a Google or Huawei listener, and picks one at
 * run time via GlobalEnvSetting.isHms(). A listener that is already a wrapper yields its stored
 * backing object. Any other listener is adapted by a new extension listener that forwards to it.
 */
package unnamed;

import org.norvevik.g.maps.ExtensionMapOnMapLongClickListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnMapLongClickListenerHuawei;

public final class MapLongClickDefaults {
    public static com.google.android.gms.maps.GoogleMap.OnMapLongClickListener
            getGInstanceOnMapLongClickListener(org.norvevik.g.maps.ExtensionMap.OnMapLongClickListener listener) {
        // XGettable wrappers return their stored instance, so repeated calls give the same object.
        if (listener instanceof org.norvevik.g.utils.XGettable) {
            return ((com.google.android.gms.maps.GoogleMap.OnMapLongClickListener)
                    ((org.norvevik.g.utils.XGettable) listener).getGInstance());
        } else {
            // Plain listeners get a new adapter on every call, so two calls return different
            // objects around the same listener.
            return new ExtensionMapOnMapLongClickListenerGoogle(listener);
        }
    }

    public static com.huawei.hms.maps.HuaweiMap.OnMapLongClickListener
            getHInstanceOnMapLongClickListener(org.norvevik.g.maps.ExtensionMap.OnMapLongClickListener listener) {
        if (listener instanceof org.norvevik.g.utils.XGettable) {
            return ((com.huawei.hms.maps.HuaweiMap.OnMapLongClickListener)
                    ((org.norvevik.g.utils.XGettable) listener).getHInstance());
        } else {
            return new ExtensionMapOnMapLongClickListenerHuawei(listener);
        }
    }

    public static java.lang.Object getZInstanceOnMapLongClickListener(
            org.norvevik.g.maps.ExtensionMap.OnMapLongClickListener listener) {
        // A null listener throws NullPointerException on either branch.
        if (org.norvevik.g.utils.GlobalEnvSetting.isHms()) {
            return listener.getHInstanceOnMapLongClickListener();
        } else {
            return listener.getGInstanceOnMapLongClickListener();
        }
    }
}
