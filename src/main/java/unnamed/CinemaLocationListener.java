/*
 * Receives a location fix, logs its latitude and longitude as strings, and passes either the fix
 * with those strings or a no-location notice to the callback held by the shared LocationRequester.
 * When that callback is null, nothing is delivered.
 */
package unnamed;

import android.location.Location;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CinemaLocationListener implements LocationHelper.LocationCallback2 {
    public final LocationRequester locationHolder;

    public CinemaLocationListener(LocationRequester locationHolder) {
        this.locationHolder = locationHolder;
    }

    @Override
    public void onLocationResult(Location location) {
        // A null location is the no-location case. A non-null one always returns inside this
        // branch, so onNoLocation is reached only for null.
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String locationLet = String.valueOf(latitude);
            String locationLong = String.valueOf(longitude);
            BlueLog.info("location_cinema", StringUtils.join("user_let=", locationLet, "user_long", locationLong), new Object[0]);
            HashMap<String, String> dataMap = new LinkedHashMap<>();
            dataMap.put("latitude", locationLet);
            dataMap.put("longtitude", locationLong);
            // The callback is read from the holder on each result, so a callback set after
            // construction still receives results.
            LocationRequesterCallback callback = this.locationHolder.callback;
            if (callback != null) {
                callback.onLocation(location, locationLet, locationLong);
                return;
            }
            return;
        }
        LocationRequesterCallback callback = this.locationHolder.callback;
        if (callback != null) {
            callback.onNoLocation();
        }
    }
}
