/*
 * Click handler that logs the reopen event and then, if a pay dialog listener is set, asks it to
 * open password-free payment; the dialog passed in is not kept.
 */
package unnamed;

import android.view.View;

public class ReopenClickListener implements View.OnClickListener {
    public final CashierPayDialog.PayDialogListener listener;

    public ReopenClickListener(CashierPayDialog dialog, CashierPayDialog.PayDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().logEvent("page_Secretfailure", "event_click_reopen", new String[0]);
        CashierPayDialog.PayDialogListener listener = this.listener;
        if (listener != null) {
            listener.openPasswordFreePay();
        }
    }
}
