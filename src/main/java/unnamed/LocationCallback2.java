package unnamed;

import android.location.Location;

/**
 * Told of the outcome of a location request made after the location permission: the location with
 * its latitude and longitude as text, or a failure.
 */
public interface LocationCallback2 {
    void onLocationResolved(Location location, String latitude, String longitude);

    default void onLocationReceived(Location location, String latitude, String longitude) {
        onLocationResolved(location, latitude, longitude);
    }

    default void onLocationFailed() {
        onLocationUnavailable();
    }

    default void onLocationUnavailable() {
    }
}
