/*
 * Click listener that dismisses the log-out AlertDialog of the user screen on any click; it keeps
 * only that dialog and no other state.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import asia.bluepay.wallet.me.ui.UserFragment;

public class DismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener2(UserFragment userFragment, AlertDialog logOutDialog) {
        dialog = logOutDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
