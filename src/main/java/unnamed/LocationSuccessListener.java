/*
 * Adapts a task success result to a FusedLocationCallback by casting it to Location before
 * delivering it.
 */
package unnamed;

import android.location.Location;

import org.norvevik.g.tasks.OnSuccessListener;

public final class LocationSuccessListener implements OnSuccessListener {
    private final FusedLocationCallback callback;

    public LocationSuccessListener(FusedLocationCallback fusedLocationCallback) {
        this.callback = fusedLocationCallback;
    }

    @Override
    public final void onSuccess(Object location) {
        // A result that is not a Location makes the cast throw ClassCastException.
        this.callback.deliverLocation((Location) location);
    }
}
