package unnamed;

import android.app.Dialog;

import java.lang.ref.WeakReference;

/**
 * ResourceUtil under another name: all its static members.
 */
public class MovieTicketUtils extends ResourceUtil {

    /** The forced-update dialog that is showing, if any (set by ApiErrorHandler). */
    public static WeakReference<Dialog> dialogRef;
}
