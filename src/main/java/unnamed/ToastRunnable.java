/*
 * Deferred toast: run hands the stored message to ErrorReporter.showToast, so the toast can be
 * queued and shown later.
 */
package unnamed;

public final class ToastRunnable implements Runnable {

    private final String message;
    private final int duration;

    public final void run() {
        ErrorReporter.showToast(message);
    }

    public ToastRunnable(String message, int duration) {
        this.message = message;
        this.duration = duration;
    }
}
