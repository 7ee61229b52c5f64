/*
 * Receives a route polyline for a machine in the find list, styles it and passes drawing to the UI
 * thread. Dialog handling comes from DialogObserver.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;

import asia.bluepay.wallet.find.FindFragment;
import asia.bluepay.wallet.find.bean.VmListResp;

import org.norvevik.g.maps.model.PolylineOptions;

public class RoutePolylineCallback extends DialogObserver {

    public final FindFragment fragment;
    public final VmListResp.DataBean.VmListBean vmBean;
    public final Location location;

    public RoutePolylineCallback(FindFragment findFragment, Dialog dialog, VmListResp.DataBean.VmListBean vmListBean, Location location) {
        super(dialog);
        this.fragment = findFragment;
        this.vmBean = vmListBean;
        this.location = location;
    }

    @Override
    public void onData(Object result) {
        PolylineOptions data = (PolylineOptions) result;
        // A null result draws nothing.
        if (data != null) {
            // The colour is a packed ARGB int, and the width is 4 dp converted to pixels.
            data.color(-16755215);
            data.width(DensityUtils.dp2px(fragment.getNonNullContext(), 4f));
            Activity activity = fragment.getActivity();
            // Posting is skipped when the fragment has no activity or it is finishing, so nothing
            // is drawn into a closing screen.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new RouteDrawRunnable(this, data));
            }
        }
    }
}
