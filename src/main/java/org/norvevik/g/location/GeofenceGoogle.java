/*
 * Exposes this package's Geofence as Google's Geofence; each of its eight getters returns the
 * wrapped value unchanged, with no conversion or default.
 */
package org.norvevik.g.location;

/**
 * Hands the calls of Google's Geofence on to the wrapped one.
 */
public class GeofenceGoogle implements com.google.android.gms.location.Geofence {

	/**
	 * Not null-checked, so any getter call on a wrapper built with null throws
	 * NullPointerException.
	 */
	public final Geofence geofence;

	public GeofenceGoogle(Geofence geofence) {
		this.geofence = geofence;
	}

	@Override
	public double getLatitude() {
		return geofence.getLatitude();
	}

	@Override
	public double getLongitude() {
		return geofence.getLongitude();
	}

	@Override
	public float getRadius() {
		// The radius stays a float, and no unit conversion happens.
		return geofence.getRadius();
	}

	@Override
	public int getLoiteringDelay() {
		return geofence.getLoiteringDelay();
	}

	@Override
	public int getNotificationResponsiveness() {
		return geofence.getNotificationResponsiveness();
	}

	@Override
	public int getTransitionTypes() {
		return geofence.getTransitionTypes();
	}

	@Override
	public long getExpirationTime() {
		return geofence.getExpirationTime();
	}

	@Override
	public String getRequestId() {
		return geofence.getRequestId();
	}
}
