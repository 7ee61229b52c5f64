package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

/**
 * Closes the activity, without the system close transition, when the animation it listens to ends
 * (as DragPhotoActivity's exit animation does).
 */
public class ActivityExitListener extends AnimatorListenerAdapter {

    public final Activity activity;

    public ActivityExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeAllListeners();
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
