/*
 * Dialog click handler that marks the fingerprint agreement view as checked on any button press,
 * since the button index is not read.
 */
package unnamed;

import android.content.DialogInterface;

import asia.bluepay.client.business.module.casher.view.FingerprintAgreementView;

public final class FingerprintAgreementClickListener3 implements DialogInterface.OnClickListener {

    private final FingerprintAgreementView view;

    public FingerprintAgreementClickListener3(FingerprintAgreementView view) {
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.view.setChecked(true);
    }
}
