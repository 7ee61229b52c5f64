/*
 * Writes a debug log line when each activity is created, resumed or destroyed, once it is
 * registered with the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Logs each activity's lifecycle steps, so the log shows the path through the screens.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared tag for every line this class writes, so filtering on it gives the screen path alone.
     */
    public static final String TAG = "ActivityLifecycle";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getSimpleName drops the package, so each line reads as the bare class name followed by
        // the step.
        BlueLog.debug(TAG, activity.getClass().getSimpleName() + " created");
    }

    /**
     * Started, paused, stopped and state saving are left empty.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BlueLog.debug(TAG, activity.getClass().getSimpleName() + " resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Created and destroyed lines pair up per activity.
        BlueLog.debug(TAG, activity.getClass().getSimpleName() + " destroyed");
    }
}
