/*
 * Confirms a date-time picker choice by reporting the dialog's selected position to its listener,
 * if one is set, then always dismisses the dialog.
 */
package unnamed;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final DateTimePickerDialog dialog;

    public ConfirmClickListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onSelected(this.dialog.selectedPosition);
        }

        this.dialog.dialog.dismiss();
    }
}
