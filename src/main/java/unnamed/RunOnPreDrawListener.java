/*
 * Runs an action once, just before the view's next draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import asia.bluepay.wallet.find.FindFragment;

public class RunOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final View view;
    public final Runnable action;

    public RunOnPreDrawListener(FindFragment fragment, View view, Runnable runnable){
        this.view = view;
        this.action = runnable;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first stops the action from running again on later frames.
        // Returning false cancels this draw pass.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.action.run();
        return false;
    }
}
