/*
 * Maps the progress codes that PayResultCircle reports onto the result text of the cashier pay
 * dialog it was given, picking one of three fixed strings.
 */
package unnamed;

import asia.bluepay.wallet.cashier.widget.PayResultCircle;

/**
 * Puts the text under the paying circle in step with its state: paying, success (1) or failure (2).
 */
public class PayResultCircleCallback implements PayResultCircle.Callback {
    public final CashierPayDialog dialog;

    public PayResultCircleCallback(CashierPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgress(int progress) {
        // If the dialog has no result text view, the report is dropped.
        if (dialog.payResultText == null) {
            return;
        }
        if (progress == 1) {
            dialog.payResultText.setText(CashierStrings.cashier_pay_comp_progress_pay_success);
        } else if (progress == 2) {
            dialog.payResultText.setText(CashierStrings.cashier_pay_comp_progress_pay_fail);
        } else {
            // Any code other than 1 or 2, such as 0 or a negative value, shows the paying text.
            dialog.payResultText.setText(CashierStrings.cashier_pay_comp_progress_paying);
        }
    }
}
