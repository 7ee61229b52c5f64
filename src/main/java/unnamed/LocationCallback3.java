/*
 * Callback pair for a location request: one call when it starts and one with the result.
 */
package unnamed;

import android.location.Location;

public interface LocationCallback3 {
    void onLocationStart();
    void onLocationResult(Location location, String language, String region);
}
