/*
 * Converts a library-neutral polygon-click listener into the listener type expected by Google Maps
 * or Huawei Maps. getGInstanceOnPolygonClickListener and getHInstanceOnPolygonClickListener each
 * produce one platform's listener, and getZInstanceOnPolygonClickListener picks between them at
 * run time, so callers can register one listener on either map.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.huawei.hms.maps.HuaweiMap;

import org.norvevik.g.maps.ExtensionMap;
import org.norvevik.g.maps.ExtensionMapOnPolygonClickListenerGoogle;
import org.norvevik.g.maps.ExtensionMapOnPolygonClickListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class PolygonClickListenerKt {
	public static final  GoogleMap.OnPolygonClickListener getGInstanceOnPolygonClickListener(ExtensionMap.OnPolygonClickListener listener) {
		GoogleMap.OnPolygonClickListener result;
		// Listeners that already hold a platform instance are unwrapped. Others are wrapped in
		// ExtensionMapOnPolygonClickListenerGoogle or $2.
		if (listener instanceof XGettable) {
			result = ((GoogleMap.OnPolygonClickListener)((XGettable)listener).getGInstance());
		} else {
			result = ((GoogleMap.OnPolygonClickListener)(new ExtensionMapOnPolygonClickListenerGoogle(listener)));
		}

		return result;
	}

	/**
	 * Huawei counterpart of the Google method above; an XGettable listener yields its getHInstance
	 * object.
	 */
	public static final  HuaweiMap.OnPolygonClickListener getHInstanceOnPolygonClickListener(ExtensionMap.OnPolygonClickListener listener) {
		HuaweiMap.OnPolygonClickListener result;
		if (listener instanceof XGettable) {
			result = ((HuaweiMap.OnPolygonClickListener)((XGettable)listener).getHInstance());
		} else {
			// Any other listener is wrapped in ExtensionMapOnPolygonClickListenerHuawei.
			result = ((HuaweiMap.OnPolygonClickListener)(new ExtensionMapOnPolygonClickListenerHuawei(listener)));
		}

		return result;
	}

	/**
	 * Returns Object because the concrete listener type depends on the platform.
	 */
	public static final  Object getZInstanceOnPolygonClickListener(ExtensionMap.OnPolygonClickListener listener) {
		// Asks the listener itself for its Huawei instance when GlobalEnvSetting.isHms() is true,
		// and for its Google instance otherwise.
		return GlobalEnvSetting.isHms() ? ((Object)listener.getHInstanceOnPolygonClickListener()) : ((Object)listener.getGInstanceOnPolygonClickListener());
	}
}
