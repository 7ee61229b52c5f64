package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of switching the fingerprint payment on at the server: success keeps the switch on,
 * a failure turns it back off and shows why.
 */
public class SafeUpInfoObserver extends DialogObserver<Object> {
    public final SafeSetUpActivity activity;

    public SafeUpInfoObserver(SafeSetUpActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(Object data) {
        FingerprintManager.getInstance().setEnabled(true);
        FingerprintPayManager.getInstance().setVerified(false);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        onFail(null, e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        FingerprintManager.getInstance().setEnabled(false);
        activity.fingerprintSwitch.setBackgroundResource(R.drawable.common_off_btn);
        if (errorMsg != null) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
