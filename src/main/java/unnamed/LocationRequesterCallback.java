package unnamed;

import android.location.Location;

/**
 * The outcome of a location lookup: a fix with its coordinates as text, or none.
 */
public interface LocationRequesterCallback {
    void onLocation(Location location, String latitude, String longitude);

    void onNoLocation();
}
