package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;

/**
 * Hands the location result of a date tab to its presenter's handler as message 1: a map with
 * "latitude" and "longtitude", or null when no location was found.
 */
public class CinemaLocationListener3 implements LocationCallback2 {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaLocationListener3(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationResolved(Location location, String latitude, String longitude) {
        Handler handler = presenter.handler;
        if (handler != null) {
            Message.obtain(handler, 1, StringUtils.mapOf("latitude", latitude, "longtitude", longitude)).sendToTarget();
        }
    }

    @Override
    public void onLocationFailed() {
        Handler handler = presenter.handler;
        if (handler != null) {
            Message.obtain(handler, 1, null).sendToTarget();
        }
    }
}
