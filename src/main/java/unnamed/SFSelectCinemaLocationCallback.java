/*
 * Turns a location result into a message with what set to 1 on the presenter's handler. The
 * message object is a coordinate map on success and null on failure, so the receiver tells the two
 * cases apart by the object.
 */
package unnamed;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import asia.bluepay.client.business.module.sf.SFSelectCinemaFragmentPresenter;

import java.util.LinkedHashMap;

public class SFSelectCinemaLocationCallback implements LocationCallback2 {

    public final SFSelectCinemaFragmentPresenter presenter;

    public SFSelectCinemaLocationCallback(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLocationResolved(Location location, String latitude, String longitude) {
        // The map holds the keys "latitude" and "longtitude", spelled exactly so, in that
        // insertion order.
        LinkedHashMap param = StringUtils.mapOf(
                "latitude",
                latitude,
                "longtitude",
                longitude
        );
        Handler handler = this.presenter.handler;
        // With no handler set, the result is dropped.
        if (handler != null) {
            Message.obtain(handler, 1, param).sendToTarget();
        }

    }

    @Override
    public void onLocationFailed() {
        Handler handler = this.presenter.handler;
        if (handler != null) {
            Message.obtain(handler, 1, null).sendToTarget();
        }

    }
}
