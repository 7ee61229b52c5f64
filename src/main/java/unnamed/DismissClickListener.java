/*
 * Dialog button handler that clears the cashier dialog's password input, then dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    private final CashierPayDialog dialog;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.clearPasswordInput();
        this.dialog.dismiss();
    }

    public DismissClickListener(CashierPayDialog dialog) {
        this.dialog = dialog;
    }
}
