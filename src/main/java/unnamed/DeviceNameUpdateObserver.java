/*
 * Handles the server reply to a device rename. DialogObserver is given the dialog passed to the
 * constructor, and each outcome goes either to the activity's showMessageAndFinish or to a toast.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.setup.devicemanager.ui.SafeUpDevicesEditActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of renaming a device: success closes the screen with a confirmation, a failure shows
 * the server message.
 */
public class DeviceNameUpdateObserver extends DialogObserver<Object> {
    public final SafeUpDevicesEditActivity activity;

    public DeviceNameUpdateObserver(SafeUpDevicesEditActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(Object data) {
        // The saved title string serves as the confirmation message passed along as the screen
        // closes.
        SafeUpDevicesEditActivity.showMessageAndFinish(activity, activity.getString(R.string.safe_up_config_view_title_view_save));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // A reply with no data is treated as a failure, and the exception's message is shown as a
        // toast.
        ToastUtils.showText(e.getErrorMessage(), 0);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        ToastUtils.showText(errorMsg, 0);
    }
}
