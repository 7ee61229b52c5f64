package unnamed;

import android.content.DialogInterface;

/**
 * Shared dialog button listeners that only close the dialog: re-verification goes back to the
 * form it was shown over, cancel just closes.
 */
public final class DialogClickListeners {
    public static final DialogInterface.OnClickListener cancel = (dialog, which) -> dialog.dismiss();
    public static final DialogInterface.OnClickListener reVerify = cancel;

    private DialogClickListeners() {
    }
}
