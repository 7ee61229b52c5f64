/*
 * Holds the SafeSetUpActivity it was created for and declares no methods of its own.
 */
package unnamed;

import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;

public class SafeSetUpListener implements SafeUpDevicesAdapter.OnDeviceActionListener {
    public final SafeSetUpActivity activity;

    public SafeSetUpListener(SafeSetUpActivity activity) {
        this.activity = activity;
    }
}
