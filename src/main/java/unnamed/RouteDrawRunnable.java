/*
 * Keeps at most one route line on the fragment's map by removing the stored polyline before adding
 * the new one and storing the result.
 */
package unnamed;

import org.norvevik.g.maps.model.PolylineOptions;

/** Draws a walking route on the find tab's map, replacing the route drawn before. */
public class RouteDrawRunnable implements Runnable {
    public final RoutePolylineCallback callback;
    public final PolylineOptions options;

    public RouteDrawRunnable(RoutePolylineCallback callback, PolylineOptions options) {
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void run() {
        asia.bluepay.wallet.find.FindFragment fragment = callback.fragment;
        // Without a map nothing is drawn, and any earlier polyline stays where it is.
        if (fragment.map == null) {
            return;
        }
        if (fragment.polyline != null) {
            fragment.polyline.remove();
        }
        // The new line is stored back on the fragment, so the next run can remove it.
        fragment.polyline = fragment.map.addPolyline(options);
    }
}
