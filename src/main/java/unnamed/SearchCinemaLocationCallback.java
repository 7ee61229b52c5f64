package unnamed;

import android.location.Location;

import asia.bluepay.client.business.module.major.SFSearchCinemaActivityPresenter;

/**
 * Keeps the location found for the Major cinema search, as the coordinate strings it arrives with.
 */
public class SearchCinemaLocationCallback implements LocationCallback3 {

    public final SFSearchCinemaActivityPresenter presenter;

    public SearchCinemaLocationCallback(SFSearchCinemaActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationStart() {
    }

    @Override
    public void onLocationResult(Location location, String latitude, String longitude) {
        presenter.latitude = latitude;
        presenter.longitude = longitude;
    }
}
