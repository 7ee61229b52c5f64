/*
 * Static helpers that turn an ExtensionMap my-location-button listener into the GoogleMap or
 * HuaweiMap listener type. A listener that is also XGettable hands back its own stored instance,
 * cast to the target type. Any other listener is wrapped in the matching
 * ExtensionMapOnMyLocationButtonClickListener adapter class.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnMyLocationButtonClickListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnMyLocationButtonClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class MyLocationButtonDefaults {
    public static GoogleMap.OnMyLocationButtonClickListener $default$getGInstanceOnMyLocationButtonClickListener(ExtensionMap.OnMyLocationButtonClickListener flag) {
        if (flag instanceof XGettable) {
            return ((GoogleMap.OnMyLocationButtonClickListener) ((XGettable) flag).getGInstance());
        } else {
            return new ExtensionMapOnMyLocationButtonClickListenerGoogle(flag);
        }
    }

    public static HuaweiMap.OnMyLocationButtonClickListener $default$getHInstanceOnMyLocationButtonClickListener(ExtensionMap.OnMyLocationButtonClickListener flag) {
        if (flag instanceof XGettable) {
            return ((HuaweiMap.OnMyLocationButtonClickListener) ((XGettable) flag).getHInstance());
        } else {
            return new ExtensionMapOnMyLocationButtonClickListenerHuawei(flag);
        }
    }

    /**
     * GlobalEnvSetting.isHms() picks the branch. The call goes through the listener's own
     * accessor, so an override of that accessor is used instead of the helpers above.
     */
    public static Object $default$getZInstanceOnMyLocationButtonClickListener(ExtensionMap.OnMyLocationButtonClickListener flag) {
        if (GlobalEnvSetting.isHms()) {
            return flag.getHInstanceOnMyLocationButtonClickListener();
        } else {
            return flag.getGInstanceOnMyLocationButtonClickListener();
        }
    }
}
