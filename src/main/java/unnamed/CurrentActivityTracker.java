/*
 * Tracks the activity most recently created, started or resumed so that its window manager can be
 * fetched. When any activity pauses while the ToastHandler is showing, it cancels that handler. It
 * must be registered as activity lifecycle callbacks on the Application.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

@TargetApi(19)
public final class CurrentActivityTracker implements Application.ActivityLifecycleCallbacks {

    public final ToastHandler host;
    public Activity mActivity;

    public CurrentActivityTracker(ToastHandler host) {
        this.host = host;
    }

    /**
     * Throws NullPointerException rather than returning null when no activity is tracked or it is
     * finishing, so callers must catch it.
     */
    public WindowManager getWindowManager() throws NullPointerException {
        if (mActivity != null && !mActivity.isFinishing()) {
            return (WindowManager) mActivity.getSystemService(Activity.WINDOW_SERVICE);
        }
        throw new NullPointerException();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle b) {
        mActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ToastHandler handler = host;
        if (handler.showing) {
            handler.cancel();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only if the destroyed activity is the tracked one, since a newer activity may
        // already have replaced it.
        if (mActivity == activity) {
            mActivity = null;
        }
    }
}
