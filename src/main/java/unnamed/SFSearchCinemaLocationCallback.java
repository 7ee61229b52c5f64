/*
 * Stores the resolved latitude and longitude strings on the presenter. A failed lookup leaves the
 * presenter's earlier coordinates unchanged.
 */
package unnamed;

import android.location.Location;

import asia.bluepay.client.business.module.sf.SFSearchCinemaActivityPresenter;

public class SFSearchCinemaLocationCallback implements LocationCallback2 {

    public final SFSearchCinemaActivityPresenter presenter;

    public SFSearchCinemaLocationCallback(SFSearchCinemaActivityPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onLocationFailed() {
    }

    @Override
    public void onLocationResolved(Location location, String latitude, String longitude) {
        // Only the string forms are kept. The Location object itself is not stored.
        this.presenter.latitude = latitude;
        this.presenter.longitude = longitude;
    }
}
