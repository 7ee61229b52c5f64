/*
 * Dialog button listener that forwards every click, whichever button was pressed, to the stored
 * PermissionCallback's onClose; with a null callback the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class CloseOnClickListener implements DialogInterface.OnClickListener {
    public CloseOnClickListener(PermissionCallback callback) {
        this.callback = callback;
    }

    private final PermissionCallback callback;
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionCallback cb = this.callback;
        if (cb != null) {
            cb.onClose();
        }
    }
}
