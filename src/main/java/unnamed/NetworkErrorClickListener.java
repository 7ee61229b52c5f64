package unnamed;

import android.view.View;

/**
 * "Network error" on the paying page: back to password entry, so the payment is tried again with
 * a fresh password.
 */
public class NetworkErrorClickListener implements View.OnClickListener {
    public final CashierPayDialog dialog;

    public NetworkErrorClickListener(CashierPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.clearPasswordInput();
        dialog.showPasswordPage();
        dialog.postShowKeyboard();
    }
}
