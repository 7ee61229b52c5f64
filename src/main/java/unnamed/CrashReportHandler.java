package unnamed;

import android.content.Context;

/**
 * The default uncaught-exception handler: each crash that the callback does not flag as a system
 * failure adds one to ProtectorManager's error count (read at the next start to pick the
 * protection level), then the handler that was installed before takes the crash.
 */
public class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public final ProtectorManager.ExceptionCallback callback;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashReportHandler(ProtectorManager.ExceptionCallback callback) {
        this.callback = callback;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            Context context = AppContextHolder.getAppContext();
            if (context != null && (callback == null || !callback.handleException(error))) {
                ProtectorManager manager = ProtectorManager.getInstance();
                manager.saveErrorTime(context, manager.getErrorTime(context) + 1);
            }
            BlueLog.error("CrashReportHandler", "uncaught exception in " + thread.getName(), error);
        } catch (Throwable ignored) {
            // recording the crash must not hide it
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
