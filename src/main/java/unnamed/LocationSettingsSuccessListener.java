/*
 * Carries the location client, request and location callback captured when a settings check
 * starts, and when it succeeds hands them with the response to the failure callback's
 * onLocationSettingsSuccess, so that method can continue with the same request.
 */
package unnamed;

import org.norvevik.g.location.FusedLocationProviderClient;
import org.norvevik.g.location.LocationCallback;
import org.norvevik.g.location.LocationRequest;
import org.norvevik.g.location.LocationSettingsResponse;
import org.norvevik.g.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener implements OnSuccessListener {
    private final LocationHelper.FailureCallback callback;
    private final FusedLocationProviderClient client;
    private final LocationRequest request;
    private final LocationCallback locationCallback;

    public LocationSettingsSuccessListener(LocationHelper.FailureCallback callback, FusedLocationProviderClient client, LocationRequest request, LocationCallback locationCallback) {
        this.callback = callback;
        this.client = client;
        this.request = request;
        this.locationCallback = locationCallback;
    }


    @Override
    public final void onSuccess(Object it) {
        // The result object must be a LocationSettingsResponse or the cast throws a
        // ClassCastException.
        this.callback.onLocationSettingsSuccess(this.client, this.request, this.locationCallback, (LocationSettingsResponse) it);
    }
}
