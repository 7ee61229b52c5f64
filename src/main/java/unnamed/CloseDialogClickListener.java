/*
 * Adapts a DialogListener to a dialog button click: any press calls onClose regardless of dialog
 * or button, and a null listener makes clicks do nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class CloseDialogClickListener implements DialogInterface.OnClickListener
{
    private final DialogListener closeListener;

    public CloseDialogClickListener(DialogListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
}
