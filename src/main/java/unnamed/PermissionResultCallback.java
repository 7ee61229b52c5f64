package unnamed;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * Runs the login step once the permission prompt is answered. The permissions only add device
 * details to the request, so a refusal does not stop the login.
 */
public class PermissionResultCallback implements Consumer<Boolean> {
    public final Activity activity;
    public final Runnable action;

    public PermissionResultCallback(Activity activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void accept(Boolean granted) {
        if (!activity.isFinishing()) {
            action.run();
        }
    }
}
