/*
 * Converts the wrapper StreetViewPanorama click listener into the Google Play services or Huawei
 * HMS click listener type. A listener that implements XGettable supplies the instance it already
 * holds, cast to the requested type. Any other listener is wrapped in a newly created adapter on
 * every call, so the returned object differs from one call to the next. The untyped getter chooses
 * between the two forms at run time through GlobalEnvSetting.isHms().
 */
package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;

import org.norvevik.g.maps.StreetViewPanoramaOnStreetViewPanoramaClickListenerGoogle;
import org.norvevik.g.maps.StreetViewPanoramaOnStreetViewPanoramaClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 *
 * Default instance getters for StreetViewPanorama.OnStreetViewPanoramaClickListener,
 * returning the GMS or HMS listener.
 *
 */
public final class StreetViewClickListenerDefaults {

    public static StreetViewPanorama.OnStreetViewPanoramaClickListener $default$getGInstanceOnStreetViewPanoramaClickListener(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) {
        // getGInstance must return the Google listener type, or this cast throws
        // ClassCastException.
        return onStreetViewPanoramaClickListener instanceof XGettable?
                (StreetViewPanorama.OnStreetViewPanoramaClickListener)((XGettable) onStreetViewPanoramaClickListener).getGInstance():
                new StreetViewPanoramaOnStreetViewPanoramaClickListenerGoogle(onStreetViewPanoramaClickListener);
    }

    public static com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener $default$getHInstanceOnStreetViewPanoramaClickListener(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) {
        // Likewise, getHInstance must return the HMS click listener type for this cast to succeed.
        return onStreetViewPanoramaClickListener instanceof XGettable?
                (com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener)((XGettable)onStreetViewPanoramaClickListener).getHInstance():
                new StreetViewPanoramaOnStreetViewPanoramaClickListenerHuawei(onStreetViewPanoramaClickListener);
    }

    public static Object $default$getZInstanceOnStreetViewPanoramaClickListener(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) {
        // Calls back through the listener's own getters rather than the static helpers, so any
        // overriding getter takes effect.
        return GlobalEnvSetting.isHms()? onStreetViewPanoramaClickListener.getHInstanceOnStreetViewPanoramaClickListener(): onStreetViewPanoramaClickListener.getGInstanceOnStreetViewPanoramaClickListener();
    }} // end of class
