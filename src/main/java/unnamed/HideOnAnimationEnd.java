package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.view.View;
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

public class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final PublicNoticeView view;

    public HideOnAnimationEnd(PublicNoticeView publicNoticeView) {
        this.view = publicNoticeView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // onAnimationEnd also runs after a cancel, so a cancelled animation still
        // hides the view.
        this.view.setVisibility(View.GONE);
    }
}
