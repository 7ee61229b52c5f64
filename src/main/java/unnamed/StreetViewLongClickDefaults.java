/*
 * Static defaults that map the wrapper long-click listener onto the matching gms or hms
 * StreetViewPanorama listener type. Each getter returns the instance an XGettable wrapper already
 * carries, cast to the target type. Otherwise it builds a new adapter around the wrapper on each
 * call. The Z getter chooses between them at call time from GlobalEnvSetting.isHms(), so its
 * answer follows that flag rather than being fixed once.
 */
package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;

import org.norvevik.g.maps.StreetViewPanoramaOnStreetViewPanoramaLongClickListenerGoogle;
import org.norvevik.g.maps.StreetViewPanoramaOnStreetViewPanoramaLongClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class StreetViewLongClickDefaults {
    public static StreetViewPanorama.OnStreetViewPanoramaLongClickListener $default$getGInstanceOnStreetViewPanoramaLongClickListener(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener $this) {
        if ($this instanceof XGettable) {
            return (StreetViewPanorama.OnStreetViewPanoramaLongClickListener)((XGettable)$this).getGInstance();
        }
        // Without XGettable, each call returns a fresh adapter, so two calls give objects that are
        // not the same reference.
        return new StreetViewPanoramaOnStreetViewPanoramaLongClickListenerGoogle($this);
    }

    public static com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener $default$getHInstanceOnStreetViewPanoramaLongClickListener(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener $this) {
        if ($this instanceof XGettable) {
            return (com.huawei.hms.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener)((XGettable)$this).getHInstance();
        }
        return new StreetViewPanoramaOnStreetViewPanoramaLongClickListenerHuawei($this);
    }

    public static Object $default$getZInstanceOnStreetViewPanoramaLongClickListener(org.norvevik.g.maps.StreetViewPanorama.OnStreetViewPanoramaLongClickListener $this) {
        if (GlobalEnvSetting.isHms()) {
            return $this.getHInstanceOnStreetViewPanoramaLongClickListener();
        }
        return $this.getGInstanceOnStreetViewPanoramaLongClickListener();
    }
}
