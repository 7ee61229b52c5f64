package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts with the application context, from any thread (the toast is shown on the main
 * thread).
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text, int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        Toast.makeText(AppContextHolder.getAppContext(), text, duration).show();
    }

    /** A short toast with the text of a string resource. */
    public static void show(int textRes) {
        show(AppContextHolder.getAppContext().getText(textRes), Toast.LENGTH_SHORT);
    }

    public static void showRes(int textRes) {
        show(textRes);
    }

    public static void showToast(int textRes) {
        show(textRes);
    }

    public static void showText(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToast(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void toast(CharSequence text, int duration) {
        show(text, duration);
    }
}
