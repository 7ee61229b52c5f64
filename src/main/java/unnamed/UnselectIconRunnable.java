package unnamed;

import android.view.View;
import android.widget.ImageView;

import asia.bluepay.client.business.module.capitalflows.RechargeSuccessActivity;

/**
 * Runs once the result page is laid out: centres the "not reached yet" step icon on the first
 * progress line and shows it.
 */
public final class UnselectIconRunnable implements Runnable {
    public final RechargeSuccessActivity activity;
    public final ImageView icon;

    public UnselectIconRunnable(RechargeSuccessActivity activity, ImageView icon) {
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public void run() {
        if (icon == null || activity.isFinishing()) {
            return;
        }
        View line = activity.line1;
        icon.setX(line.getX() + (line.getWidth() - icon.getWidth()) / 2f);
        icon.setVisibility(View.VISIBLE);
    }
}
