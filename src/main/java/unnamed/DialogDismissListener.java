/*
 * Click handler that closes the dialog held in the dialog field of the given DateTimePickerDialog;
 * it keeps no state beyond that holder.
 */
package unnamed;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final DateTimePickerDialog dialogHolder;

    public DialogDismissListener(DateTimePickerDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View view) {
        this.dialogHolder.dialog.dismiss();
    }
}
