/*
 * When run, marks fingerprint as disabled on the PayManager, dismisses the fingerprint dialog, and
 * switches an open cashier dialog to password input.
 */
package unnamed;

public class PopupDismissAction implements FingerprintManager.FingerprintCallback {

    public final PayManager owner;
    public final FingerprintInputDialog finalDialog;

    public PopupDismissAction(PayManager payManager, FingerprintInputDialog fingerprintInputDialog) {
        this.owner = payManager;
        this.finalDialog = fingerprintInputDialog;
    }

    @Override
    public void run() {
        owner.fingerprintDisabled = true;
        finalDialog.dismiss();
        final CashierPayDialog dialog = owner.getPayDialog();
        // Skipped when the cashier dialog is null or not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.showPasswordInput();
        }
    }
}
