package unnamed;

import android.content.DialogInterface;

/**
 * Tells the filter popup's ready listener that the popup has closed.
 */
public class PickerDismissListener implements DialogInterface.OnDismissListener {
    public final CinemaPickerDialog picker;

    public PickerDismissListener(CinemaPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (picker.onReadyListener != null) {
            picker.onReadyListener.onReady(false);
        }
    }
}
