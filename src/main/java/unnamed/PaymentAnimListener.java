/*
 * At the start of a payment screen animation, makes the fragment's content unclickable, hides the
 * animated QR code image and shows the animated code and bar code layouts. presenter.view must be
 * a PaymentMainFragment, or the casts throw.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.module.payment.PaymentMainFragment;
import asia.bluepay.client.business.module.payment.PaymentMainFragmentPresenter;

public class PaymentAnimListener extends AnimatorListenerAdapter {
    public final PaymentMainFragmentPresenter presenter;

    public PaymentAnimListener(PaymentMainFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ((PaymentMainFragment) presenter.view).binding.content.setClickable(false);
        ((PaymentMainFragment) presenter.view).binding.ivAnimQrCode.setVisibility(View.GONE);
        ((PaymentMainFragment) presenter.view).binding.layoutAnimCode.setVisibility(View.VISIBLE);
        ((PaymentMainFragment) presenter.view).binding.layoutAnimBarCode.setVisibility(View.VISIBLE);
    }

}
