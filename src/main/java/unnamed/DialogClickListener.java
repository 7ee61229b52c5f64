/*
 * Click handler that switches the given cashier pay dialog to its password page.
 */
package unnamed;

import android.view.View;

public class DialogClickListener implements View.OnClickListener {

    public final CashierPayDialog dialog;

    public DialogClickListener(CashierPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.showPasswordPage();

    }

}
