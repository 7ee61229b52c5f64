/*
 * Routes the wrappers' debug logging to a logger the app installs through setLogger, and falls
 * back to Android's Log while none is set.
 */
package org.norvevik.g.utils;

import android.util.Log;

/**
 * The log of the wrappers; the app hands in its own logger at start.
 */
public final class XmsLog {
    private static volatile XmsLogInterface logger;

    private XmsLog() {
    }

    public static void setLogger(XmsLogInterface logger) {
        XmsLog.logger = logger;
    }

    public static void d(String tag, String message) {
        // Reads the volatile field once, so a concurrent setLogger cannot swap it between the null
        // check and the call.
        XmsLogInterface l = logger;
        if (l != null) {
            l.d(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    /**
     * Of these methods, only the two-argument d is called by this class.
     */
    public interface XmsLogInterface {
        void d(String tag, String message);

        void e(String tag, String message);

        void i(String tag, String message);

        void w(String tag, String message);

        void d(String tag, String message, Throwable throwable);

        void e(String tag, String message, Throwable throwable);

        void i(String tag, String message, Throwable throwable);

        void w(String tag, String message, Throwable throwable);
    }
}
