/*
 * Shows a hidden TextView after six quick taps. The tap count and last tap time are kept on the
 * AboutActivity rather than in this listener, so they carry over from one click to the next.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.business.module.appinfo.AboutActivity;

public class VersionTapListener implements View.OnClickListener {

    public final AboutActivity activity;
    public final TextView hiddenView;

    public VersionTapListener(AboutActivity activity, TextView hiddenView) {
        this.activity = activity;
        this.hiddenView = hiddenView;
    }

    @Override public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // Taps more than 500 ms apart restart the count
        if (clickTime - activity.lastClickTime > 500L) {
            activity.clickCount = 1;
        } else {
            activity.clickCount++;
        }
        activity.lastClickTime = clickTime;
        // For example, taps at 0, 300, 600, 900, 1200 and 1500 ms give counts 1 through 6 and show
        // the view, while a 600 ms pause anywhere restarts at 1. Nothing here hides the view
        // again, and further quick taps just repeat setVisibility.
        if (activity.clickCount >= 6) {
            hiddenView.setVisibility(View.VISIBLE);
        }
    }
}
