/*
 * Makes show and dismiss run on the main thread: a call made on the main looper runs the
 * superclass method at once, and a call from any other thread is posted through mainHandler to
 * showSafely or dismissSafely. Exceptions from the superclass calls are printed and swallowed
 * rather than thrown to the caller.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class SafeDialog extends Dialog {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SafeDialog(@NonNull Context context) {
        super(context, Styles.BaseDialog);
    }

    @Override
    public void dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Posting makes dismiss return before the dialog closes, so a caller off the main
            // thread cannot assume the dialog is gone when dismiss returns.
            mainHandler.post(this::dismissSafely);
        }
    }

    public final void dismissSafely() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // As with dismiss, a caller off the main thread gets control back before the dialog is
            // on screen.
            mainHandler.post(this::showSafely);
        }
    }

    public final void showSafely() {

        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SafeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
