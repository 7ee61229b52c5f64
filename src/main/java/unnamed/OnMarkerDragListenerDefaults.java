/*
 * Supplies default bodies for the ExtensionMap marker-drag listener, so one listener can be handed
 * to either a Google or a Huawei map. A listener that implements XGettable already holds the
 * native instances and returns them; any other listener is wrapped in an adapter. The Z variant
 * chooses the Huawei or the Google form by GlobalEnvSetting.isHms().
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnMarkerDragListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnMarkerDragListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class OnMarkerDragListenerDefaults {
   public static GoogleMap.OnMarkerDragListener $default$getGInstanceOnMarkerDragListener(ExtensionMap.OnMarkerDragListener listener) {
      if(listener instanceof XGettable) {
         return (GoogleMap.OnMarkerDragListener)((XGettable)listener).getGInstance();
      } else {
         return new ExtensionMapOnMarkerDragListenerGoogle(listener);
      }
   }

   public static HuaweiMap.OnMarkerDragListener $default$getHInstanceOnMarkerDragListener(ExtensionMap.OnMarkerDragListener listener) {
      if(listener instanceof XGettable) {
         return (HuaweiMap.OnMarkerDragListener)((XGettable)listener).getHInstance();
      } else {
         return new ExtensionMapOnMarkerDragListenerHuawei(listener);
      }
   }

   /**
    * Goes back through the listener's own getter methods, so any override of them takes effect
    * here.
    */
   public static Object $default$getZInstanceOnMarkerDragListener(ExtensionMap.OnMarkerDragListener listener) {
      return GlobalEnvSetting.isHms()?listener.getHInstanceOnMarkerDragListener():listener.getGInstanceOnMarkerDragListener();
   }
}
