/*
 * Passes RefreshState.TwoLevel to owner.a when the animation ends; Android also calls
 * onAnimationEnd after a cancel, so a cancelled animation triggers it too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class TwoLevelAnimationListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout.k owner;

    public TwoLevelAnimationListener(SmartRefreshLayout.k owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.a(RefreshState.TwoLevel);
    }
}
