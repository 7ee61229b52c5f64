// Stand-in for the Tencent Mars xlog native library (not served): the log front end; lines go to the installed LogImp.
package com.tencent.mars.xlog;

/**
 * Passes each log line to the installed LogImp and drops the line while none is set. Mars xlog
 * differs here: its Log starts out with a default implementation that writes to the Android log.
 */
public class Log {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    /** Where the log lines go. */
    public interface LogImp {
        void log(int level, String tag, String message);

        void flush(boolean sync);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    private static void log(int level, String tag, String message) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.log(level, tag, message);
        }
    }

    public static void v(String tag, String message) {
        log(LEVEL_VERBOSE, tag, message);
    }

    public static void d(String tag, String message) {
        log(LEVEL_DEBUG, tag, message);
    }

    public static void i(String tag, String message) {
        log(LEVEL_INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(LEVEL_WARNING, tag, message);
    }

    public static void e(String tag, String message) {
        log(LEVEL_ERROR, tag, message);
    }

    public static void appenderFlush(boolean sync) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.flush(sync);
        }
    }

    /** The device and system this log comes from. */
    public static String getSysInfo() {
        return "[" + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + "] [Android " + android.os.Build.VERSION.RELEASE
                + " SDK " + android.os.Build.VERSION.SDK_INT + "]";
    }
}
