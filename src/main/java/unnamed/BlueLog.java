/*
 * Application logger that queues each record to one background HandlerThread, which writes it to
 * logcat when enabled is true and to mars xlog files once the appender is open. The level methods
 * check the threshold, pick a tag (the one given, or one taken from the call stack) and build the
 * text with formatMessage on the calling thread. enqueue then wraps the record in a LogMessage and
 * posts it, and handleLogMessage prints it in chunks on the log thread. init must run first: until
 * then logHandler is null and every record is dropped.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.net.UnknownHostException;

import org.json.JSONObject;

public class BlueLog {

    /**
     * Set to true only after the xlog appender is opened and installed; handleLogMessage writes to
     * files only while it is true, so a failed native load leaves file logging off.
     */
    public static boolean xlogReady = false;

    /**
     * Besides gating logcat output, this switches formatMessage between the boxed layout with
     * thread and code position and the plain layout.
     */
    public static boolean enabled = false;

    /**
     * Threshold checked on the caller's thread: a record is queued only when this value is at most
     * the record's own level, in the order verbose, debug, info, warning, error. With the INFO
     * threshold, debug and verbose calls are dropped before any formatting.
     */
    public static int level = Log.LEVEL_INFO;

    /**
     * Null until init runs; enqueue silently drops records while it is null, so anything logged
     * before init is lost.
     */
    public static Handler logHandler = null;

    public static void init(final Context context, final boolean isDebug) {
        boolean releaseVersion = isDebug; // Not release version.
        // enabled and the threshold both follow isDebug: true gives logcat output, boxed
        // formatting and a DEBUG threshold; false gives file-only output at INFO.
        enabled = releaseVersion;

        int xlogLevel = releaseVersion ? Log.LEVEL_DEBUG : Log.LEVEL_INFO;
        level = releaseVersion ? Log.LEVEL_DEBUG : Log.LEVEL_INFO;

        // The thread and handler are created once under the class lock, so repeated or concurrent
        // init calls share one log thread, while the xlog setup below still runs again on each
        // call.
        synchronized (BlueLog.class) {
            if (logHandler == null) {
                final HandlerThread logThread =
                        new HandlerThread("BlueLog");
                logThread.start();
                logHandler = new Handler(logThread.getLooper(), logCallback);
            }
        }

        try {
            // A missing native library throws UnsatisfiedLinkError, which is an Error rather than
            // an Exception, hence the catch of Throwable; xlogReady then stays false.
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
            // 1024 * 1024 * 4 = 4,194,304 bytes per log file.
            Xlog.setMaxFileSize(1024 * 1024 * 4);
            // The value is in seconds: 259200 / 86400 = 3 days.
            Xlog.setMaxAliveTime(259200);
            // Files go to an "xlog" folder under the external cache directory, with the "BLUELOG"
            // name prefix that isLogFile looks for, written in asynchronous mode at the level
            // chosen above.
            Xlog.appenderOpen(xlogLevel, Xlog.AppednerModeAsync, "",
                    context.getExternalCacheDir() + File.separator + "xlog", "BLUELOG", 0,
                    "b31027d0fa488b83eccba288b4492582d440a8093dd3d2f565f98aa7483e9fde6f9ac7619a76edc65dfb6f3ebfc7524e9fdd7ab84d42d2c392af5bccd69a0423");
            // Console output from xlog is turned off because printToLogcat already sends records
            // to logcat when enabled, so each record would otherwise appear there twice.
            Xlog.setConsoleLogOpen(false);
            Log.setLogImp(new Xlog());

            xlogReady = true;

            // The system info is logged once per init as an info record, set off by blank lines;
            // it reaches the file because xlogReady is already true.
            String systemInfo = Log.getSysInfo();
            if (!TextUtils.isEmpty(systemInfo)) {
                info("BlueLog", "\n\n" + systemInfo + "\n\n");
            }
        } catch (final Throwable tr) {
            // The throwable travels as a vararg and formatMessage renders it as a stack trace;
            // since xlogReady is false here, it can only reach logcat, and only when enabled.
            BlueLog.error("BlueLog", "", tr);
        }
    }

    /**
     * Each level method follows the same path: threshold check, tag fallback to the caller's
     * simple class name when the tag is null or empty, formatting, then enqueue. Formatting
     * happens before the handoff so that the thread name and code position describe the caller,
     * not the log thread.
     */
    public static void verbose(final String tag, final String msg, final Object... args) {
        if (level <= Log.LEVEL_VERBOSE) {
            enqueue(Log.LEVEL_VERBOSE, TextUtils.isEmpty(tag) ? getCallerTag() : tag,
                    formatMessage(msg, args));
        }
    }

    public static void info(final String tag, final String msg, final Object... args) {
        if (level <= Log.LEVEL_INFO) {
            enqueue(Log.LEVEL_INFO, TextUtils.isEmpty(tag) ? getCallerTag() : tag,
                    formatMessage(msg, args));
        }
    }

    public static void debug(final String tag, final String msg, final Object... args) {
        if (level <= Log.LEVEL_DEBUG) {
            enqueue(Log.LEVEL_DEBUG, TextUtils.isEmpty(tag) ? getCallerTag() : tag,
                    formatMessage(msg, args));
        }
    }

    public static void warn(final String tag, final String msg, final Object... args) {
        if (level <= Log.LEVEL_WARNING) {
            enqueue(Log.LEVEL_WARNING, TextUtils.isEmpty(tag) ? getCallerTag() : tag,
                    formatMessage(msg, args));
        }
    }

    public static void error(final String tag, final String msg, final Object... args) {
        if (level <= Log.LEVEL_ERROR) {
            enqueue(Log.LEVEL_ERROR, TextUtils.isEmpty(tag) ? getCallerTag() : tag,
                    formatMessage(msg, args));
        }
    }

    /**
     * These variants have no tag parameter and always take the tag from the call stack.
     */
    @Deprecated
    public static void info(final String msg, final Object... args) {
        if (level <= Log.LEVEL_INFO) {
            enqueue(Log.LEVEL_INFO, getCallerTag(), formatMessage(msg, args));
        }
    }

    @Deprecated
    public static void debug(final String msg, final Object... args) {
        if (level <= Log.LEVEL_DEBUG) {
            enqueue(Log.LEVEL_DEBUG, getCallerTag(), formatMessage(msg, args));
        }
    }

    @Deprecated
    public static void warn(final String msg, final Object... args) {
        if (level <= Log.LEVEL_WARNING) {
            enqueue(Log.LEVEL_WARNING, getCallerTag(), formatMessage(msg, args));
        }
    }

    @Deprecated
    public static void error(final String msg, final Object... args) {
        if (level <= Log.LEVEL_ERROR) {
            enqueue(Log.LEVEL_ERROR, getCallerTag(), formatMessage(msg, args));
        }
    }

    /** Short names of the level methods. */
    public static void i(final String tag, final String msg, final Object... args) {
        info(tag, msg, args);
    }

    public static void d(final String tag, final String msg, final Object... args) {
        debug(tag, msg, args);
    }

    public static void w(final String tag, final String msg, final Object... args) {
        warn(tag, msg, args);
    }

    public static void e(final String tag, final String msg, final Object... args) {
        error(tag, msg, args);
    }

    /**
     * The message and the stack trace are joined with a newline before going through the level
     * method; a null msg becomes the text "null" through concatenation, and a null tr adds only
     * the newline.
     */
    public static void i(final String tag, final String msg, final Throwable tr) {
        info(tag, msg + "\n" + getThrowableString(tr));
    }

    public static void d(final String tag, final String msg, final Throwable tr) {
        debug(tag, msg + "\n" + getThrowableString(tr));
    }

    public static void w(final String tag, final String msg, final Throwable tr) {
        warn(tag, msg + "\n" + getThrowableString(tr));
    }

    public static void e(final String tag, final String msg, final Throwable tr) {
        error(tag, msg + "\n" + getThrowableString(tr));
    }

    public static void e(final String tag, final Throwable tr) {
        error(tag, getThrowableString(tr));
    }

    public static void infoWithTag(final String tag, final String msg, final Object... args) {
        info(tag, msg, args);
    }

    /** A debug record. */
    public static void log(final String tag, final String msg, final Object... args) {
        debug(tag, msg, args);
    }

    /** A record at the given level, already formatted. */
    public static void log(final int level, final String tag, final String message) {
        // Skips the threshold check and formatMessage entirely: the record is queued at whatever
        // level is passed, and a level outside the five known ones is later dropped by both
        // printers.
        enqueue(level, tag, message);
    }

    public static String getTag() {
        return getCallerTag();
    }

    public static String format(final String msg, final Object... args) {
        return formatMessage(msg, args);
    }

    /**
     * Flushes the xlog appender directly, so records still waiting in the log thread's queue are
     * not included.
     */
    public static void flush() {
        Log.appenderFlush(true);
    }

    public static boolean isLogFile(final File file, final String name) {
        // Only the name is checked: it must start with the prefix given to appenderOpen and end in
        // ".xlog"; a null name gives false.
        return name != null && name.startsWith("BLUELOG") && name.endsWith(".xlog");
    }

    public static void printToLogcat(final int level, final String tag, final String message) {
        // Levels other than the five known ones fall to default and print nothing.
        switch (level) {
            case Log.LEVEL_VERBOSE:
                android.util.Log.v(tag, message);
                break;

            case Log.LEVEL_DEBUG:
                android.util.Log.d(tag, message);
                break;

            case Log.LEVEL_INFO:
                android.util.Log.i(tag, message);
                break;

            case Log.LEVEL_WARNING:
                android.util.Log.w(tag, message);
                break;

            case Log.LEVEL_ERROR:
                android.util.Log.e(tag, message);
                break;

            default:
                break;
        }
    }

    public static void printToXlog(final int level, final String tag, final String message) {
        switch (level) {
            case Log.LEVEL_VERBOSE:
                Log.v(tag, message);
                break;

            case Log.LEVEL_DEBUG:
                Log.d(tag, message);
                break;

            case Log.LEVEL_INFO:
                Log.i(tag, message);
                break;

            case Log.LEVEL_WARNING:
                Log.w(tag, message);
                break;

            case Log.LEVEL_ERROR:
                Log.e(tag, message);
                break;

            default:
                break;
        }
    }

    /**
     * Null tag or message become "" so the log thread never sees null; handleLogMessage then skips
     * records whose message is empty.
     */
    public static void enqueue(final int level, final String tag, final String message) {
        final LogMessage msg = new LogMessage();
        msg.level = level;
        msg.tag = tag == null ? "" : tag;
        msg.message = message == null ? "" : message;
        if (logHandler != null) {
            // The what value 0 is not read; logCallback treats every message on this handler as a
            // LogMessage.
            logHandler.obtainMessage(0, msg).sendToTarget();
        }
    }

    /**
     * Runs on the "BlueLog" thread in queue order, so records keep the order in which they were
     * enqueued.
     */
    public static boolean handleLogMessage(final Message msg) {
        final LogMessage logMessage = (LogMessage) msg.obj;

        if (enabled) {
            final int level = logMessage.level;
            final String tag = logMessage.tag;
            final String message = logMessage.message;
            if (!TextUtils.isEmpty(message)) {
                final int length = message.length();
                // Long messages are cut into 3000-character pieces, each printed as its own entry;
                // a 7000-character message goes out as [0,3000), [3000,6000) and [6000,7000).
                if (length > 3000) {
                    for (int i = 0; i < length; i += 3000) {
                        printToLogcat(level, tag, message.substring(i,
                                Math.min(i + 3000, length)));
                    }
                } else {
                    printToLogcat(level, tag, message);
                }
            }
        }

        // The file path repeats the same chunking independently of logcat, so a record can go to
        // both outputs, either one or neither.
        if (xlogReady) {
            final int level = logMessage.level;
            final String tag = logMessage.tag;
            final String message = logMessage.message;
            if (!TextUtils.isEmpty(message)) {
                final int length = message.length();
                if (length > 3000) {
                    for (int i = 0; i < length; i += 3000) {
                        printToXlog(level, tag, message.substring(i, Math.min(i + 3000, length)));
                    }
                } else {
                    printToXlog(level, tag, message);
                }
            }
        }

        // Returning true marks the message as handled, so the Handler does not pass it on to its
        // own handleMessage.
        return true;
    }

    /**
     * Arguments are never substituted into msg; each one is appended on its own line after it.
     */
    public static String formatMessage(final String msg, final Object... args) {
        StringBuilder logToast = new StringBuilder();

        if (enabled) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();

            logToast.append("\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n");
            logToast.append("║ 日志所在线程:   ");
            logToast.append(Thread.currentThread().getName()).append('\n');
            logToast.append("\u255f\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
            // Index 4 is a fixed depth from the top of the stack, so the position shown is the
            // frame four calls above getStackTrace; calling through an extra wrapper shifts it.
            logToast.append("║ 日志代码位置:   ").append(trace[4]).append("\n");
            logToast.append("\u255f\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
            logToast.append("║ 日志内容:      ");

            // Only text that parses as a JSON object is pretty-printed; a JSON array string stays
            // on one line.
            boolean isJson = false;
            if (!TextUtils.isEmpty(msg)) {
                try {
                    new JSONObject(msg);
                    isJson = true;
                } catch (Exception e) {
                    // No op.
                }
            }

            if (isJson) {
                logToast.append("\n").append(formatJson(msg));
            } else {
                logToast.append(msg == null ? "null" : msg);
            }
            logToast.append("\n");

            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof String) {
                        String text = (String) arg;
                        boolean jsonFormat = false;
                        if (!TextUtils.isEmpty(text)) {
                            try {
                                new JSONObject(text);
                                jsonFormat = true;
                            } catch (Exception e) {
                                // No op.
                            }
                        }
                        if (jsonFormat) {
                            String json = formatJson(text);
                            logToast.append(json).append('\n');
                            continue;
                        }
                    }
                    // A throwable's stack trace is appended without the box prefix, while other
                    // arguments get the indented "║" margin.
                    if (arg instanceof Throwable) {
                        Throwable tr = (Throwable) arg;
                        String trStr = getThrowableString(tr);
                        logToast.append(trStr);
                    } else {
                        logToast.append("║               ").append(arg == null ? "null" : arg.toString());
                    }
                    logToast.append('\n');
                }
            }

            // The closing border has no trailing newline, so the record ends with it.
            logToast.append("\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            // Plain layout: msg, then each argument on a new line, with null shown as "null".
            logToast.append(msg == null ? "null" : msg);

            if (args != null) {
                for (Object arg : args) {
                    logToast.append("\n");

                    if (arg instanceof Throwable) {
                        Throwable tr = (Throwable) arg;
                        String trStr = getThrowableString(tr);
                        logToast.append(trStr);
                    } else {
                        logToast.append(arg == null ? "null" : arg.toString());
                    }
                }
            }
        }

        return logToast.toString();
    }

    /**
     * Uses the same fixed depth of 4 as formatMessage; each extra wrapper between the caller and
     * this method, such as i calling info, moves the chosen frame one step toward BlueLog itself.
     */
    public static String getCallerTag() {
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        // A class with no package gives an index of -1, so the whole name is kept;
        // "a.b.OrderActivity" gives "OrderActivity".
        int index = element.getClassName().lastIndexOf(".");
        return element.getClassName().substring(index + 1);
    }

    /**
     * 格式化json字符串
     */
    public static String formatJson(String json) {
        // Walks the text character by character without tracking quotes, so braces and commas
        // inside string values also break lines. For {"a":1} the result is a 16-space margin, "{",
        // a new line with the margin and one tab, "a":1, then a new line with the margin and "}".
        if (TextUtils.isEmpty(json)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        char prev = 0;
        int tabSize = 0;
        builder.append("                ");
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            switch (c) {
                case '{':
                case '[':
                    builder.append(c).append("\n                ");
                    tabSize++;
                    appendIndent(builder, tabSize);
                    break;
                case '}':
                case ']':
                    builder.append("\n                ");
                    tabSize--;
                    appendIndent(builder, tabSize);
                    builder.append(c);
                    break;
                case ',':
                    builder.append(c);
                    // A comma right after a backslash is kept on the same line.
                    if (prev != '\\') {
                        builder.append("\n                ");
                        appendIndent(builder, tabSize);
                    }
                    break;
                default:
                    builder.append(c);
                    break;
            }
            prev = c;
        }
        return builder.toString();
    }

    public static String getThrowableString(final Throwable tr) {
        if (tr == null) {
            return "";
        }

        // For UnknownHostException only the message is returned, which may be null, instead of a
        // full stack trace.
        if (tr instanceof UnknownHostException) {
            return tr.getMessage();
        }

        return android.util.Log.getStackTraceString(tr);
    }

    /**
     * A zero or negative depth, as after more closers than openers, appends nothing.
     */
    public static void appendIndent(StringBuilder builder, int indent) {
        for (int i = 0; i < indent; ++i) {
            builder.append("\t");
        }
    }

    /**
     * Bound to the handler in init; it simply forwards each message to handleLogMessage.
     */
    public static Handler.Callback logCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(final Message msg) {
            return handleLogMessage(msg);
        }

    };

    /**
     * Carries one record from enqueue to handleLogMessage through Message.obj.
     */
    public static class LogMessage {

        public int level;
        public String tag;
        public String message;

    }

}
