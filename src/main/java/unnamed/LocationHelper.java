package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import org.norvevik.g.location.FusedLocationProviderClient;
import org.norvevik.g.location.LocationCallback;
import org.norvevik.g.location.LocationRequest;
import org.norvevik.g.location.LocationSettingsResponse;

/**
 * The device location through the platform LocationManager. The newest fix is kept in
 * lastLocation; callers get null when there is no permission or no fix.
 */
public final class LocationHelper {

    /** Told of a location, or of null when none could be had. */
    public interface LocationCallback2 {
        void onLocationResult(Location location);
    }

    /** The same callback with its method named onLocation. */
    public interface LocationCallback extends LocationCallback2 {
        void onLocation(Location location);

        @Override
        default void onLocationResult(Location location) {
            onLocation(location);
        }
    }

    /** Told of a location-settings check: passed, or failed. */
    public interface FailureCallback {
        void onLocationSettingsSuccess(FusedLocationProviderClient client, LocationRequest request,
                                       org.norvevik.g.location.LocationCallback callback, LocationSettingsResponse response);

        void onSuccess(Void result);

        void onFailure(Exception e);
    }

    public static volatile Location lastLocation;

    /** The listener that setLocationListener keeps; it hears every new fix. */
    private static volatile LocationCallback2 locationListener;
    private static LocationListener updates;

    private LocationHelper() {
    }

    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void deliver(LocationCallback2 callback, Location location) {
        if (location != null) {
            lastLocation = location;
            LocationCallback2 listener = locationListener;
            if (listener != null && listener != callback) {
                listener.onLocationResult(location);
            }
        }
        if (callback != null) {
            callback.onLocationResult(location);
        }
    }

    /** The newest last-known fix of any provider, or null. */
    @SuppressLint("MissingPermission")
    private static Location lastKnown(LocationManager lm) {
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * Asks for a current fix and hands it to the callback (on the main thread); without permission
     * or without an enabled provider the callback gets the last known fix, which may be null.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(Context context, LocationCallback2 callback) {
        LocationManager lm = manager(context);
        if (lm == null || !hasPermission(context)) {
            deliver(callback, null);
            return;
        }
        String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            deliver(callback, lastKnown(lm));
            return;
        }
        lm.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(callback, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    /** The last known fix (no new request). */
    @SuppressLint("MissingPermission")
    public static void getLastLocation(Context context, LocationCallback2 callback) {
        LocationManager lm = manager(context);
        Location location = lm != null && hasPermission(context) ? lastKnown(lm) : null;
        deliver(callback, location != null ? location : lastLocation);
    }

    /**
     * Keeps the listener informed of location updates while it is set; null stops the updates.
     */
    @SuppressLint("MissingPermission")
    public static synchronized void setLocationListener(Context context, LocationCallback2 listener) {
        locationListener = listener;
        LocationManager lm = manager(context);
        if (lm == null) {
            return;
        }
        if (updates != null) {
            lm.removeUpdates(updates);
            updates = null;
        }
        if (listener == null || !hasPermission(context) || !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(null, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10_000L, 10f, updates, Looper.getMainLooper());
    }

    /** The latitude of the newest fix as text, or "" when there is none. */
    public static String getLatitude() {
        Location location = lastLocation;
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    public static String getLongitude() {
        Location location = lastLocation;
        return location == null ? "" : String.valueOf(location.getLongitude());
    }

    public static String getLastLatitude() {
        return getLatitude();
    }

    public static String getLastLongitude() {
        return getLongitude();
    }

    public static String getLatText() {
        return getLatitude();
    }

    public static String getLngText() {
        return getLongitude();
    }

    /** The distance in metres between two points. */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }
}
