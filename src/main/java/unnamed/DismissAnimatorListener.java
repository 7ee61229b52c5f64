package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Closes the red packet dialog once its shrink animation has finished.
 */
public class DismissAnimatorListener extends AnimatorListenerAdapter {
    public final RedPackOpenDialog dialog;

    public DismissAnimatorListener(RedPackOpenDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RedPackOpenDialog.dismissImmediately(dialog);
    }
}
