package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import asia.bluepay.client.business.module.major.SFSelectCinemaFragmentPresenter;

/**
 * Hands the location found for the Major cinema list to its presenter's handler as message 1: a
 * map with "latitude" and "longtitude" once a fix arrives.
 */
public class SelectCinemaLocationListener implements LocationCallback3 {
    public final SFSelectCinemaFragmentPresenter presenter;

    public SelectCinemaLocationListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationStart() {
    }

    @Override
    public void onLocationResult(Location location, String latitude, String longitude) {
        Handler handler = presenter.handler;
        if (handler != null) {
            Message.obtain(handler, 1, StringUtils.mapOf("latitude", latitude, "longtitude", longitude)).sendToTarget();
        }
    }
}
