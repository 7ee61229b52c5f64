/*
 * Default accessors for an info window click listener that return the Google Maps or Huawei Maps
 * form of it. A listener that implements XGettable hands back the instance it already holds, and
 * any other listener is wrapped in a new adapter object. The third accessor picks one of the two
 * forms through the listener's own accessor methods, using the global HMS setting.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnInfoWindowClickListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnInfoWindowClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Default implementations of the OnInfoWindowClickListener wrapper accessors, picking the Google or Huawei instance.
 */
public final class OnInfoWindowClickListenerDefaultsKt {
   /**
    * The XGettable instance is cast to the Google listener type; a listener that is not XGettable
    * gets a new wrapper on each call.
    */
   public static GoogleMap.OnInfoWindowClickListener $default$getGInstanceOnInfoWindowClickListener(final ExtensionMap.OnInfoWindowClickListener _this) {
      return (GoogleMap.OnInfoWindowClickListener)(_this instanceof XGettable?(GoogleMap.OnInfoWindowClickListener)((XGettable)_this).getGInstance():new ExtensionMapOnInfoWindowClickListenerGoogle(_this));
   }

   /**
    * Works like the Google accessor but returns the Huawei listener type and wrapper.
    */
   public static HuaweiMap.OnInfoWindowClickListener $default$getHInstanceOnInfoWindowClickListener(final ExtensionMap.OnInfoWindowClickListener _this) {
      return (HuaweiMap.OnInfoWindowClickListener)(_this instanceof XGettable?(HuaweiMap.OnInfoWindowClickListener)((XGettable)_this).getHInstance():new ExtensionMapOnInfoWindowClickListenerHuawei(_this));
   }

   /**
    * Calls the listener's own accessor methods rather than the defaults above, so an
    * implementation that overrides them controls the result.
    */
   public static Object $default$getZInstanceOnInfoWindowClickListener(final ExtensionMap.OnInfoWindowClickListener _this) {
      return GlobalEnvSetting.isHms()?_this.getHInstanceOnInfoWindowClickListener():_this.getGInstanceOnInfoWindowClickListener();
   }
}
