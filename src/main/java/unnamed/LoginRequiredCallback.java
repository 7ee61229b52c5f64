package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

/**
 * Location result of the cinema main screen (SF or Major Cineplex): posts message 1 to the
 * presenter's handler, null when the location request starts and a map with "latitude" and
 * "longtitude" once a location is found.
 */
public class LoginRequiredCallback implements LocationCallback3 {
    public final asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivityPresenter sfPresenter;
    public final asia.bluepay.client.business.module.major.SFSelectCinemaMainActivityPresenter majorPresenter;

    public LoginRequiredCallback(asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivityPresenter presenter) {
        this.sfPresenter = presenter;
        this.majorPresenter = null;
    }

    public LoginRequiredCallback(asia.bluepay.client.business.module.major.SFSelectCinemaMainActivityPresenter presenter) {
        this.sfPresenter = null;
        this.majorPresenter = presenter;
    }

    public final Handler getHandler() {
        return sfPresenter != null ? sfPresenter.handler : majorPresenter.handler;
    }

    @Override
    public void onLocationStart() {
        Handler handler = getHandler();
        if (handler != null) {
            Message.obtain(handler, 1, null).sendToTarget();
        }
    }

    @Override
    public void onLocationResult(Location location, String latitude, String longitude) {
        Handler handler = getHandler();
        if (handler != null) {
            Message.obtain(handler, 1, StringUtils.mapOf("latitude", latitude, "longtitude", longitude)).sendToTarget();
        }
    }
}
