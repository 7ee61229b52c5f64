/*
 * Supplies the Google or Huawei map form of a wrapper ExtensionMap.OnCameraMoveListener. A
 * listener that implements XGettable already holds both forms and hands back the stored one. Any
 * other listener gets a new adapter object on each call, so repeated calls return distinct
 * instances. The third getter picks one form at run time from GlobalEnvSetting.isHms() and returns
 * it as Object.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnCameraMoveListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnCameraMoveListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 *
 * Default instance getters for ExtensionMap.OnCameraMoveListener, returning the
 * GoogleMap or HuaweiMap listener.
 *
 */
public final class CameraMoveListenerDefaults {

    public static GoogleMap.OnCameraMoveListener $default$getGInstanceOnCameraMoveListener(ExtensionMap.OnCameraMoveListener onCameraMoveListener) {
        return onCameraMoveListener instanceof XGettable? (GoogleMap.OnCameraMoveListener)((XGettable) onCameraMoveListener).getGInstance(): new ExtensionMapOnCameraMoveListenerGoogle(onCameraMoveListener);
    }

    public static HuaweiMap.OnCameraMoveListener $default$getHInstanceOnCameraMoveListener(ExtensionMap.OnCameraMoveListener onCameraMoveListener) {
        return onCameraMoveListener instanceof XGettable? (HuaweiMap.OnCameraMoveListener)((XGettable)onCameraMoveListener).getHInstance(): new ExtensionMapOnCameraMoveListenerHuawei(onCameraMoveListener);
    }

    public static Object $default$getZInstanceOnCameraMoveListener(ExtensionMap.OnCameraMoveListener onCameraMoveListener) {
        // Goes through the listener's own getters, so an implementation that overrides them
        // decides the result.
        return GlobalEnvSetting.isHms()? onCameraMoveListener.getHInstanceOnCameraMoveListener(): onCameraMoveListener.getGInstanceOnCameraMoveListener();
    }} // end of class
