/*
 * Listens for location fixes and moves the order detail activity's map camera to each one,
 * reaching the activity through the callback's presenter.
 */
package unnamed;

import android.location.Location;

import asia.bluepay.client.business.module.skootar.SkootarOrderDetailActivity;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Location updates of the order detail map: each new fix re-centres the camera at zoom 15.
 */
public class LocationUpdateCallback implements LocationListener {
    public final SkootarRiderCallback callback;

    public LocationUpdateCallback(SkootarRiderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        SkootarOrderDetailActivity activity = (SkootarOrderDetailActivity) callback.presenter.view;
        // Skips fixes that arrive before the map exists or that carry a null location.
        if (activity.map != null && location != null) {
            // Moves without animation, at zoom 15, on every fix.
            activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15.0f));
        }
    }
}
