package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hooks into the lifecycle of a BaseWalletActivity (through ListenerRegistry) or of a
 * TransformActivity (through its callback map). Every hook does nothing unless overridden.
 */
public abstract class ActivityCallback {

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStoped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityFinished(Activity activity) {
    }

    public void onActivitySaveInstance(Activity activity, Bundle outState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    /** A TransformActivity closed. */
    public void onFinish(Activity activity) {
    }

    /** Back was pressed on a TransformActivity. */
    public void onBackPressed(Activity activity) {
    }
}
