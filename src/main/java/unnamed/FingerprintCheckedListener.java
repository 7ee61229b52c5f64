/*
 * Reacts to the fingerprint agreement box on the safety settings screen. Unchecking it while
 * fingerprint pay is on stores fingerprint pay as off for the current user and draws the screen's
 * switch in its off state.
 */
package unnamed;

import android.widget.CompoundButton;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;

/**
 * Withdrawing the agreement switches an enabled fingerprint payment off.
 */
public class FingerprintCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SafeSetUpActivity activity;
    public final FingerprintAgreementView view;

    public FingerprintCheckedListener(SafeSetUpActivity activity, FingerprintAgreementView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box changes nothing, and neither does unchecking it while fingerprint pay
        // is already off. This listener never switches fingerprint pay on.
        if (!isChecked && FingerprintManager.getInstance().isEnabled()) {
            FingerprintManager.getInstance().setEnabled(false);
            activity.fingerprintSwitch.setBackgroundResource(R.drawable.common_off_btn);
        }
    }
}
