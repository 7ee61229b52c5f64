/*
 * Listener that, at the start of an animation, hides the big QR image view and shows the big
 * container and big bar-image container through the activity's binding.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;
import asia.bluepay.client.databinding.ActivityBigcDetailBinding;

public class BigCAnimationListener extends AnimatorListenerAdapter {
    public final BigCDetailActivity activity;

    public BigCAnimationListener(BigCDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the start is handled, and the binding is cast on each call, so activity.binding must be
     * an ActivityBigcDetailBinding.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        ((ActivityBigcDetailBinding) activity.binding).bigQrImage.setVisibility(View.GONE);
        ((ActivityBigcDetailBinding) activity.binding).bigContainer.setVisibility(View.VISIBLE);
        ((ActivityBigcDetailBinding) activity.binding).bigBarImageContainer.setVisibility(View.VISIBLE);
    }
}
