/*
 * Resolves an ExtensionMap.OnCameraIdleListener to a map SDK listener: an XGettable listener
 * supplies its own stored instance, any other is wrapped in a new adapter, and the Z variant picks
 * between the two by GlobalEnvSetting.isHms().
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnCameraIdleListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnCameraIdleListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/* Default-method bodies of the camera idle listener: hands out the Google or Huawei listener. */
public final class CameraIdleListenerKt {
   public static GoogleMap.OnCameraIdleListener $default$getGInstanceOnCameraIdleListener(final ExtensionMap.OnCameraIdleListener listener) {
      GoogleMap.OnCameraIdleListener instance;
      // Non-XGettable listeners get a fresh wrapper on every call, so two calls return two
      // distinct adapter objects.
      if (listener instanceof XGettable) {
         instance = (GoogleMap.OnCameraIdleListener)((XGettable)listener).getGInstance();
      } else {
         instance = new ExtensionMapOnCameraIdleListenerGoogle(listener);
      }

      return instance;
   }

   public static HuaweiMap.OnCameraIdleListener $default$getHInstanceOnCameraIdleListener(final ExtensionMap.OnCameraIdleListener listener) {
      HuaweiMap.OnCameraIdleListener instance;
      if (listener instanceof XGettable) {
         instance = (HuaweiMap.OnCameraIdleListener)((XGettable)listener).getHInstance();
      } else {
         instance = new ExtensionMapOnCameraIdleListenerHuawei(listener);
      }

      return instance;
   }

   public static Object $default$getZInstanceOnCameraIdleListener(ExtensionMap.OnCameraIdleListener listener) {
      Object instance;
      // Dispatches through the listener's own getters rather than the static helpers, so an
      // implementation that overrides them is used.
      if (GlobalEnvSetting.isHms()) {
         instance = listener.getHInstanceOnCameraIdleListener();
      } else {
         instance = listener.getGInstanceOnCameraIdleListener();
      }

      return instance;
   }
}
