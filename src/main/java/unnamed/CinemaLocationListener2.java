/*
 * Turns location events into messages for the cinema-selection presenter's handler, using message
 * code 1 both when a fix arrives and when locating starts.
 */
package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;

import java.util.LinkedHashMap;

public class CinemaLocationListener2 implements LocationCallback3 {

    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaLocationListener2(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationResult(Location location, String latitude, String longitude) {
        // The map keeps insertion order, so latitude comes before longitude; keys are used exactly
        // as the receiver's code reads them.
        LinkedHashMap<String, Object> extra = StringUtils.mapOf("latitude", latitude, "longtitude", longitude);
        Handler handler = this.presenter.handler;
        // The presenter's handler may not exist yet, or may have been cleared, so the message is
        // dropped rather than sent to a null target.
        if (handler != null) {
            Message.obtain(handler, 1, extra).sendToTarget();
        }
    }

    @Override
    public void onLocationStart() {
        Handler handler = this.presenter.handler;
        if (handler != null) {
            // A start notice uses the same code as a result but carries a null object, which is
            // the only thing that tells the two apart.
            Message.obtain(handler, 1, null).sendToTarget();
        }
    }
}
