/*
 * Makes the big container and the big QR image visible at animation start, so both are on screen
 * for the whole enlarging. The end callback only writes a debug log and hides nothing, so they
 * stay visible until other code changes them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.module.voucher.majorTicket.MajorTicketBowlingKTVActivity;

/**
 * Enlarging the QR code: the overlay and the big QR show as the animation starts.
 */
public class TicketAnimatorListener extends AnimatorListenerAdapter {
    public final MajorTicketBowlingKTVActivity activity;

    public TicketAnimatorListener(MajorTicketBowlingKTVActivity activity) {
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
