package unnamed;

import android.view.View;

/**
 * Close on the paying page (clickable only after a network error): ends the cashier session.
 */
public class PayingCancelClickListener implements View.OnClickListener {
    public final CashierPayDialog dialog;

    public PayingCancelClickListener(CashierPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.payChannelCallback instanceof DependencyHolder) {
            ((DependencyHolder) dialog.payChannelCallback).component.reset();
        }
        dialog.dismiss();
    }
}
