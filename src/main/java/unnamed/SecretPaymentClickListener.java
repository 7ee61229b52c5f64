/*
 * Logs a click on the password-free payment control, then asks the pay dialog's listener to open
 * that flow; if no listener was given, nothing more happens.
 */
package unnamed;

import android.view.View;

public class SecretPaymentClickListener implements View.OnClickListener {
    public final CashierPayDialog.PayDialogListener callback;

    public SecretPaymentClickListener(CashierPayDialog dialog, CashierPayDialog.PayDialogListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent(
            "page_Secretpayment",
            "event_click_Opensecret",
            new String[]{ });
        if (callback != null) {
            callback.openPasswordFreePay();
        }
    }
}
