/*
 * A fingerprint agreement click listener that is created with a SafeSetUpActivity.
 */
package unnamed;

import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;

public class SafeSetUpFingerprintCallback implements FingerprintAgreementView.AgreementClickListener {

    public SafeSetUpFingerprintCallback(SafeSetUpActivity activity) {

    }
}
