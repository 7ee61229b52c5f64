/*
 * Converts a library-neutral Geofence into the Google Play services or Huawei HMS geofence type.
 * getGInstanceGeofence and getHInstanceGeofence each return the matching platform object, and
 * getZInstanceGeofence chooses between the two platforms at run time.
 */
package unnamed;

import org.norvevik.g.location.GeofenceGoogle;
import org.norvevik.g.location.GeofenceHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class GeofenceInstanceKt {
	public static final  com.google.android.gms.location.Geofence getGInstanceGeofence(org.norvevik.g.location.Geofence geofence) {
		com.google.android.gms.location.Geofence result;
		// An object that already wraps a platform instance is unwrapped. Any other object is
		// wrapped in GeofenceGoogle or GeofenceHuawei.
		if (geofence instanceof XGettable) {
			result = ((com.google.android.gms.location.Geofence)((XGettable)geofence).getGInstance());
		} else {
			result = ((com.google.android.gms.location.Geofence)(new GeofenceGoogle(geofence)));
		}

		return result;
	}

	/**
	 * Huawei counterpart of getGInstanceGeofence, using getHInstance for XGettable objects and a
	 * GeofenceHuawei adapter otherwise.
	 */
	public static final  com.huawei.hms.location.Geofence getHInstanceGeofence(org.norvevik.g.location.Geofence geofence) {
		com.huawei.hms.location.Geofence result;
		if (geofence instanceof XGettable) {
			result = ((com.huawei.hms.location.Geofence)((XGettable)geofence).getHInstance());
		} else {
			result = ((com.huawei.hms.location.Geofence)(new GeofenceHuawei(geofence)));
		}

		return result;
	}

	/**
	 * Returns Object because the result type depends on the platform chosen at run time.
	 */
	public static final  Object getZInstanceGeofence(org.norvevik.g.location.Geofence geofence) {
		// GlobalEnvSetting.isHms() selects the HMS object; otherwise the Google one is returned.
		return GlobalEnvSetting.isHms() ? ((Object)geofence.getHInstanceGeofence()) : ((Object)geofence.getGInstanceGeofence());
	}
}
