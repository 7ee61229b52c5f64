/*
 * Handles a tap on the skip control of a CashierPayDialog. It logs one of two analytics events,
 * chosen by whether the password-free result layout is visible, then reports success to the
 * dialog's listener if there is one.
 */
package unnamed;

import android.view.View;

public class PayResultSkipListener implements View.OnClickListener {
    public final CashierPayDialog.PayDialogListener listener;
    public final CashierPayDialog owner;

    public PayResultSkipListener(CashierPayDialog owner, CashierPayDialog.PayDialogListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Which skip event is logged depends on whether the password-free result layout is
        // showing.
        boolean resultShown = this.owner.nonPwdPayResultLayout.getVisibility() == View.VISIBLE;

        if (!resultShown) {
            Analytics.getInstance().logEvent("page_Secretpayment", "event_click_skip", new String[0]);
        } else {
            Analytics.getInstance().logEvent("page_Secretfailure", "event_click_skip1", new String[0]);
        }

        CashierPayDialog.PayDialogListener listener = this.listener;
        // The listener may be null.
        if (listener != null) {
            // Skipping is reported as a payment success whichever event was logged.
            listener.onPaySuccess();
        }
    }
}
