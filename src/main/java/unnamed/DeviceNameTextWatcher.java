package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import asia.bluepay.client.business.module.user.setup.devicemanager.ui.SafeUpDevicesEditActivity;

/**
 * Keeps the typed device name on the screen and shows the clear button only while there is text.
 */
public class DeviceNameTextWatcher implements TextWatcher {
    public final SafeUpDevicesEditActivity activity;

    public DeviceNameTextWatcher(SafeUpDevicesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.editedName = s.toString();
        activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
