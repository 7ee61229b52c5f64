/*
 * Describes a geofence through latitude, longitude, radius and the other values its getters
 * return, and adapts it to Google's or Huawei's Geofence through GeofenceInstanceKt helpers in
 * unnamed.
 */
package org.norvevik.g.location;

/**
 * A circular area to watch.
 */
public interface Geofence {
    double getLatitude();

    double getLongitude();

    float getRadius();

    int getLoiteringDelay();

    int getNotificationResponsiveness();

    int getTransitionTypes();

    long getExpirationTime();

    String getRequestId();

    default com.google.android.gms.location.Geofence getGInstanceGeofence() {
        return unnamed.GeofenceInstanceKt.getGInstanceGeofence(this);
    }

    default com.huawei.hms.location.Geofence getHInstanceGeofence() {
        return unnamed.GeofenceInstanceKt.getHInstanceGeofence(this);
    }

    /**
     * Typed Object, so the caller casts it to the platform's Geofence.
     */
    default java.lang.Object getZInstanceGeofence() {
        return unnamed.GeofenceInstanceKt.getZInstanceGeofence(this);
    }
}
