/*
 * Resolves a street view panorama camera change listener from the extension layer to a Google or
 * Huawei SDK listener. An XGettable listener hands back its stored instance through getGInstance
 * or getHInstance. Any other listener is wrapped in a fresh adapter, so repeated calls yield
 * distinct objects. The Z variant asks GlobalEnvSetting.isHms() and dispatches through the
 * listener's own getters.
 */
package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;

import org.norvevik.g.maps.StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerGoogle;
import org.norvevik.g.maps.StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/* Default-method bodies of the street view camera change listener: hands out the Google or Huawei listener. */
public final class StreetViewCameraChangeListenerKt {
   /**
    * The parameter type is fully qualified because the imported Google StreetViewPanorama already
    * owns the short name.
    */
   public static StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener $default$getGInstanceOnStreetViewPanoramaCameraChangeListener(final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener) {
      StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener instance;
      if (listener instanceof XGettable) {
         // Only XGettable is checked; a stored instance of another type fails this cast with
         // ClassCastException.
         instance = (StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener)((XGettable)listener).getGInstance();
      } else {
         instance = new StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerGoogle(listener);
      }

      return instance;
   }

   public static com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener $default$getHInstanceOnStreetViewPanoramaCameraChangeListener(final org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener) {
      com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener instance;
      if (listener instanceof XGettable) {
         instance = (com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener)((XGettable)listener).getHInstance();
      } else {
         instance = new StreetViewPanoramaOnStreetViewPanoramaCameraChangeListenerHuawei(listener);
      }

      return instance;
   }

   /**
    * Returns Object because its two possible results are unrelated listener types.
    */
   public static Object $default$getZInstanceOnStreetViewPanoramaCameraChangeListener(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener) {
      Object instance;
      if (GlobalEnvSetting.isHms()) {
         instance = listener.getHInstanceOnStreetViewPanoramaCameraChangeListener();
      } else {
         instance = listener.getGInstanceOnStreetViewPanoramaCameraChangeListener();
      }

      return instance;
   }
}
