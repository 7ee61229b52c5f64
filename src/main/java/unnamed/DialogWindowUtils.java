package unnamed;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings for bottom sheets built on a plain Dialog.
 */
public final class DialogWindowUtils {
    private DialogWindowUtils() {
    }

    /** The dialog window's attributes with the given gravity, full width. */
    public static WindowManager.LayoutParams getLayoutParams(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }
}
