/*
 * Converts a map info-window long-click listener into the form each map SDK expects: a listener
 * that implements XGettable hands over its stored Google or Huawei instance, anything else is
 * wrapped in an adapter that forwards to it, and the third helper picks the Huawei or Google form
 * from GlobalEnvSetting.isHms().
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnInfoWindowLongClickListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnInfoWindowLongClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class ExtensionMapInfoWindowLongClickListenerKt {
   public static GoogleMap.OnInfoWindowLongClickListener $default$getGInstanceOnInfoWindowLongClickListener(ExtensionMap.OnInfoWindowLongClickListener listener) {
      // For a non-XGettable listener a new wrapper is built on each call, so two calls return
      // different objects.
      return listener instanceof XGettable ? (GoogleMap.OnInfoWindowLongClickListener)((XGettable)listener).getGInstance() : (GoogleMap.OnInfoWindowLongClickListener)(new ExtensionMapOnInfoWindowLongClickListenerGoogle(listener));
   }

   public static HuaweiMap.OnInfoWindowLongClickListener $default$getHInstanceOnInfoWindowLongClickListener(ExtensionMap.OnInfoWindowLongClickListener listener) {
      return listener instanceof XGettable ? (HuaweiMap.OnInfoWindowLongClickListener)((XGettable)listener).getHInstance() : (HuaweiMap.OnInfoWindowLongClickListener)(new ExtensionMapOnInfoWindowLongClickListenerHuawei(listener));
   }

   public static Object $default$getZInstanceOnInfoWindowLongClickListener(ExtensionMap.OnInfoWindowLongClickListener listener) {
      return GlobalEnvSetting.isHms() ? listener.getHInstanceOnInfoWindowLongClickListener() : listener.getGInstanceOnInfoWindowLongClickListener();
   }
}
