package unnamed;

/**
 * Short logging calls, written to BlueLog: d for debug lines (an error's text is appended), e and
 * log for errors.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String msg) {
        BlueLog.debug("", msg);
    }

    public static void d(String msg, Throwable e) {
        BlueLog.debug("", msg + " " + e);
    }

    public static void e(String tag, String msg, Object... args) {
        BlueLog.error(tag, msg, args);
    }

    public static void log(String tag, String msg, Object... args) {
        BlueLog.error(tag, msg, args);
    }
}
