/*
 * Static logging helpers for tracker code. Each call first hands the message to log, which
 * forwards to BlueLog.info only for info level and above and only once logSink is set. Then, if
 * the tracker strategy is enabled, it records the calling method and line and writes a prefixed
 * message to Android's Log. callerMethod and callerLine are shared statics written and read under
 * the class lock.
 */
package unnamed;

import android.util.Log;

/**
 * 用于封装日志.
 */
public class TrackerLog {
    public static final String TAG = "BlueTracker";

    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public static Object logSink;

    public static String callerMethod;
    public static int callerLine;

    /**
     * Reads the shared caller fields, producing e.g. [onCreate:42]hello; callers hold the class
     * lock so the fields match this message.
     */
    public static String formatMessage(String message) {
        return new StringBuffer()
                .append("[").append(callerMethod).append(":").append(callerLine).append("]")
                .append(message).toString();
    }

    /**
     * Debug.
     */
    public static void debug(String message) {
        log(LEVEL_DEBUG, message);
        // Forwarding through log happens even when the strategy disables output.
        if (!isLoggable()) {
            return;
        }

        synchronized (TrackerLog.class) {
            // Element 0 is this method, so element 1, read by recordCaller, is the code that
            // called debug.
            recordCaller(new Throwable().getStackTrace());
            Log.d(TAG, formatMessage(message));
        }
    }

    public static void debug(String message, Throwable e) {
        log(LEVEL_DEBUG, message, e);
        if (!isLoggable()) {
            return;
        }

        synchronized (TrackerLog.class) {
            recordCaller(new Throwable().getStackTrace());
            Log.d(TAG, formatMessage(message), e);
        }
    }

    /**
     * 普通.
     */
    public static void info(String message) {
        log(LEVEL_INFO, message);
        if (!isLoggable()) {
            return;
        }

        synchronized (TrackerLog.class) {
            recordCaller(new Throwable().getStackTrace());
            Log.i(TAG, formatMessage(message));
        }
    }

    /**
     * 警告.
     */
    public static void warn(String message, Throwable e) {
        log(LEVEL_WARNING, message, e);
        if (!isLoggable()) {
            return;
        }

        synchronized (TrackerLog.class) {
            recordCaller(new Throwable().getStackTrace());
            Log.w(TAG, formatMessage(message), e);
        }
    }

    /**
     * 错误.
     */
    public static void error(String message, Throwable e) {
        log(LEVEL_ERROR, message, e);
        if (!isLoggable()) {
            return;
        }

        synchronized (TrackerLog.class) {
            recordCaller(new Throwable().getStackTrace());
            Log.e(TAG, formatMessage(message), e);
        }
    }

    // 输出日志
    public static void log(int level, String message, Object... args) {
        // Debug messages never reach BlueLog, and warnings and errors are forwarded at info level.
        if (logSink == null || level < LEVEL_INFO) {
            return;
        }

        BlueLog.info(TAG, message, args);
    }

    public static void recordCaller(StackTraceElement[] stackTrace) {
        String fileName = stackTrace[1].getFileName();
        String method = stackTrace[1].getMethodName();
        int line = stackTrace[1].getLineNumber();

        callerMethod = method;
        callerLine = line;
    }

    public static boolean isLoggable() {
        ShareConfig config = TrackerManager.Holder.instance.strategy;
        // With no strategy set yet, logging is off.
        if (config == null) {
            return false;
        }

        return config.enabled;
    }
}
