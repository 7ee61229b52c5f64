/*
 * Finishes a card flip once the first rotation ends. It shows the activity's bottom layout, turns
 * it from -90 to 0 degrees over 500 ms, hides the top layout and swaps the two fields so the next
 * flip runs the other way.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import asia.bluepay.client.business.module.privacy.PrivacyActivity;

public class AnimatorEndListener extends AnimatorListenerAdapter {

    public final PrivacyActivity activity;

    public AnimatorEndListener(PrivacyActivity privacyActivity) {
        super();
        this.activity = privacyActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        activity.bottomLayout.setVisibility(View.VISIBLE);

        ObjectAnimator leftAnimator = ObjectAnimator.ofFloat(activity.bottomLayout, "RotationY", -90f, 0f);
        leftAnimator.setDuration(500);
        leftAnimator.start();

        //完成布局的切换
        activity.topLayout.setVisibility(View.GONE);

        // The swap goes through unusedView as a holder. Afterwards topLayout is the view just
        // shown and bottomLayout is the hidden one.
        activity.unusedView = activity.bottomLayout;
        activity.bottomLayout = activity.topLayout;
        activity.topLayout = activity.unusedView;

        // No duration is set here, so the animator default applies.
        ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(activity.bottomLayout, "RotationY", 0f, -90f);
        rightAnimator.start();
    }
}
