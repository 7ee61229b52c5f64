/*
 * Animation listener for the voucher detail screen. When the animation starts, it hides the
 * barcode image container and shows the main container and the QR image, reaching the views
 * through the activity's binding.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;
import asia.bluepay.client.databinding.ActivityBigcDetailBinding;

public class BigCDetailAnimListener extends AnimatorListenerAdapter {
    public final BigCDetailActivity activity;

    public BigCDetailAnimListener(BigCDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The views switch when the animation starts, not when it ends, so the QR views are already
     * visible while it runs.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        ((ActivityBigcDetailBinding) activity.binding).bigBarImageContainer.setVisibility(View.GONE);
        ((ActivityBigcDetailBinding) activity.binding).bigContainer.setVisibility(View.VISIBLE);
        ((ActivityBigcDetailBinding) activity.binding).bigQrImage.setVisibility(View.VISIBLE);
    }
}
