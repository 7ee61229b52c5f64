/*
 * Forwards a tap to the agreement view's listener by calling onAgree, and ignores the tap while
 * that listener is null.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.payresult.view.FingerprintAgreementView;

public class FingerprintAgreementClickListener implements View.OnClickListener {
    public final FingerprintAgreementView agreementView;

    public FingerprintAgreementClickListener(FingerprintAgreementView agreementView) {
        this.agreementView = agreementView;
    }

    @Override
    public void onClick(View v) {
        if (null != agreementView.listener) {
            agreementView.listener.onAgree();
        }
    }
}
