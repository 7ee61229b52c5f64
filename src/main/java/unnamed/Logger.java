package unnamed;

/**
 * A formatted log line, written through BlueLog.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String format, Object... args) {
        BlueLog.info("Logger", args.length == 0 ? format : String.format(format, args));
    }
}
