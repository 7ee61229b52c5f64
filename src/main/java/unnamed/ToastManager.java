package unnamed;

import android.widget.Toast;

/**
 * Holds the app's toast, its interceptor and the handler that shows queued texts; ApplicationDelegate
 * fills it at start.
 */
public final class ToastManager {

    public static DefaultToastInterceptor interceptor;
    public static ToastHandler2 toastHandler;
    public static Toast toast;

    private ToastManager() {
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("are you ok?");
        }
    }

    /**
     * Throws while no toast has been set.
     */
    public static void checkState() {
        if (toast == null) {
            throw new IllegalStateException("ToastManager has not been initialized");
        }
    }

    /**
     * Sets the toast, cancelling the previous one, and hands it to the handler that shows it.
     */
    public static void setToast(Toast newToast) {
        checkNotNull(newToast);
        if (toast != null && newToast.getView() == null) {
            newToast.setView(toast.getView());
            newToast.setGravity(toast.getGravity(), toast.getXOffset(), toast.getYOffset());
            toast.cancel();
        }
        toast = newToast;
        if (toastHandler != null) {
            toastHandler.toast = newToast;
        }
    }
}
