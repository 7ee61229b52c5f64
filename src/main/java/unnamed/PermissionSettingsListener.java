package unnamed;

import android.app.Activity;

/**
 * A permission was refused for good: whether the user goes to the settings or closes the dialog,
 * the screen that needed it closes.
 */
public class PermissionSettingsListener implements DialogListener {

    public final Activity activity;

    public PermissionSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
