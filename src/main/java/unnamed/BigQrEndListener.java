/*
 * Listener for the QR zoom animation of the ticket detail screen. The overlay and the big QR are
 * made visible before the first frame, so that BigQrUpdateListener's alpha and scale changes can
 * be seen; the end only writes a debug log.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.module.voucher.other.OtherTicketDetailActivity;

/**
 * Enlarging the QR code: the overlay and the big QR show as the animation starts.
 */
public class BigQrEndListener extends AnimatorListenerAdapter {
    public final OtherTicketDetailActivity activity;

    public BigQrEndListener(OtherTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.bigContainer.setVisibility(View.VISIBLE);
        activity.bigQrImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BlueLog.debug("zoomOutQrView end");
    }
}
