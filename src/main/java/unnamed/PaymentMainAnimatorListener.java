/*
 * When the animation ends, the content becomes clickable again and both animated code layouts are
 * hidden. layoutAnimCode's alpha is put back to 1, so the layout is fully opaque the next time it
 * is made visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import asia.bluepay.client.business.module.payment.PaymentMainFragment;
import asia.bluepay.client.business.module.payment.PaymentMainFragmentPresenter;

/**
 * 动画监听
 */
public class PaymentMainAnimatorListener extends AnimatorListenerAdapter {
    public final PaymentMainFragmentPresenter presenter;
    public PaymentMainAnimatorListener(PaymentMainFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        ((PaymentMainFragment) presenter.view).binding.content.setClickable(true);
        ((PaymentMainFragment) presenter.view).binding.layoutAnimCode.setVisibility(View.GONE);
        ((PaymentMainFragment) presenter.view).binding.layoutAnimBarCode.setVisibility(View.GONE);
        ((PaymentMainFragment) presenter.view).binding.layoutAnimCode.setAlpha(1f);
    }
}
