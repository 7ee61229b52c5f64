package org.norvevik.g.location;

/**
 * Holds the wrapped geofence for Huawei's services.
 */
public class GeofenceHuawei implements com.huawei.hms.location.Geofence {

	public final Geofence geofence;

	public GeofenceHuawei(Geofence geofence) {
		this.geofence = geofence;
	}
}
