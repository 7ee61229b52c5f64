/*
 * Writes messages at error level under the AUTO_LAYOUT tag, but only while debug is set.
 */
package unnamed;

import android.util.Log;

/**
 * 有條件Log
 */
public class AutoLayoutLogger {

    public static boolean debug = false;

    public static void log(String msg) {
        if (debug) {
            Log.e("AUTO_LAYOUT", msg);
        }
    }
}
