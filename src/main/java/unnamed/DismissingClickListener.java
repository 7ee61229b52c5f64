/*
 * Wraps a click listener. Each click first runs the wrapped listener and then dismisses the dialog
 * held by the given TurntableDialog.
 */
package unnamed;

import android.view.View;

public class DismissingClickListener implements View.OnClickListener {

    public final TurntableDialog dialogHolder;
    public final View.OnClickListener clickListener;

    public DismissingClickListener(TurntableDialog dialogHolder, View.OnClickListener clickListener) {
        this.dialogHolder = dialogHolder;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
        dialogHolder.dialog.dismiss();
    }
}
