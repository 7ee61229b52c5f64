package unnamed;

import android.location.Location;

/**
 * Told of a fused-location request's outcome: LocationSuccessListener hands on the location that the
 * task found, FailureCallbackListener the task's failure.
 */
public interface FusedLocationCallback {
    void deliverLocation(Location location);

    void deliverFailure(Exception e);
}
