/*
 * Listener for the game screen's view pager indicator. A scroll-to-top request moves the
 * activity's scroll view back to (0, 0).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.game.view.GameOperViewPagerIndicator;

public class GameIndicatorListener implements GameOperViewPagerIndicator.OnScrollTopListener {
    public final GameMainActivity activity;

    public GameIndicatorListener(GameMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void scrollToTop() {
        activity.scrollView.scrollTo(0, 0);
    }

    /**
     * Reports the touch as handled only when index is 1. The view and the event are not read.
     */
    public static boolean onIndicatorTouch(int index, View view, MotionEvent event) {
        return index == 1;
    }
}
