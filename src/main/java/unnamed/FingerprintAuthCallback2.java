/*
 * Handles fingerprint results for cashier payment. On success it stops the sensor, closes the
 * prompt, shows the paying state and requests payment with the shopping token as the password.
 * Error code 5 falls back to password input, while other errors and a second failure run the
 * dismiss action. callback must be a PopupDismissAction, since every path casts to it.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import asia.bluepay.wallet.cashier.CashierRequest;

public class FingerprintAuthCallback2 extends FingerprintManagerCompat.AuthenticationCallback {

    public final FingerprintHelper owner;
    public final FingerprintManager.FingerprintCallback callback;


    public FingerprintAuthCallback2(
            FingerprintHelper fingerprintHelper,
            FingerprintManager.FingerprintCallback fingerprintCallback
    ) {
        this.owner = fingerprintHelper;
        this.callback = fingerprintCallback;
    }

    @Override
    public void onAuthenticationError(
            int errorCode,
            CharSequence errString
    ) {
        // For code 5, only the prompt is closed and the pay dialog, if showing, moves to password
        // input; the cancellation signal is not touched in this branch.
        if (errorCode == 5) {
            PopupDismissAction action = (PopupDismissAction) this.callback;
            action.finalDialog.dismiss();
            CashierPayDialog payDialog = action.owner.getPayDialog();
            if (payDialog != null && payDialog.isShowing()) {
                payDialog.showPasswordInput();
            }
        } else {

            // For any other error, the sensor is cancelled before the dismiss action runs.
            this.owner.cancellationSignal.cancel();

            ((PopupDismissAction) this.callback).run();

        }

    }

    @Override
    public void onAuthenticationFailed() {
        // When failCount is 1, the tip changes and the count rises to 2; when it is 2, the action
        // runs and the sensor is cancelled; any other value does nothing.
        int failCount = this.owner.failCount;
        if (failCount == 1) {
            FingerprintInputDialog dialog = ((PopupDismissAction) this.callback).finalDialog;
            // The text is stored on the dialog even when its view is null.
            String tips = dialog.tipsText =
                    AppContextHolder.getAppContext().getString(StringResources.cashier_fingerprint_pay_dialog_text_again);
            TextView tipsView = dialog.tipsView;
            if (tipsView != null) {
                tipsView.setText(tips);
            }

            this.owner.failCount++;
        } else if (failCount == 2) {
            ((PopupDismissAction) this.callback).run();
            this.owner.cancellationSignal.cancel();

        }

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Cancelled first so that no further callbacks arrive.
        this.owner.cancellationSignal.cancel();
        PopupDismissAction action = (PopupDismissAction) this.callback;
        action.finalDialog.dismiss();
        CashierPayDialog payDialog = action.owner.getPayDialog();

        if (payDialog != null && payDialog.isShowing()) {
            payDialog.showPaying();
        }

        PayManager payManager = action.owner;
        CashierRequest cashierRequest = payManager.cashierRequest;

        // No request is made when cashierRequest is null; otherwise pwd is set to the shopping
        // token before requestPay.
        if (cashierRequest != null) {
            cashierRequest.pwd = cashierRequest.shoppingToken;
            payManager.requestPay();
        }

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

}
