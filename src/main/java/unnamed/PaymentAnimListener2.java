/*
 * Animator listener that prepares the payment fragment's views as the animation starts: content
 * stops taking clicks, the bar-code animation layout is hidden, and the code layout and QR image
 * are shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.module.payment.PaymentMainFragment;
import asia.bluepay.client.business.module.payment.PaymentMainFragmentPresenter;

public class PaymentAnimListener2 extends AnimatorListenerAdapter {

    public final PaymentMainFragmentPresenter presenter;

    public PaymentAnimListener2(PaymentMainFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each line casts presenter.view to PaymentMainFragment, so the presenter must hold that
     * fragment type when the animation starts.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        // don't call super, empty impl
        ((PaymentMainFragment) presenter.view).binding.content.setClickable(false);
        ((PaymentMainFragment) presenter.view).binding.layoutAnimBarCode.setVisibility(View.GONE);
        ((PaymentMainFragment) presenter.view).binding.layoutAnimCode.setVisibility(View.VISIBLE);
        ((PaymentMainFragment) presenter.view).binding.ivAnimQrCode.setVisibility(View.VISIBLE);
    }
}
