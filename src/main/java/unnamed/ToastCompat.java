/*
 * Toast variant that, at construction, reads Toast's private mTN object from this instance by
 * reflection and swaps the Handler inside it for a DelegatingHandler wrapping the original one. If
 * either field is missing or not accessible, the exception is swallowed and the toast keeps its
 * own handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class ToastCompat extends CustomToast2 {

    public ToastCompat(Application application) {
        super(application);

        try {
            final Field fTN = Toast.class.getDeclaredField("mTN");
            fTN.setAccessible(true);
            Object tn = fTN.get(this);
            // The handler field is looked up on mTN's declared type, the class of the inner
            // object, not on Toast.
            final Field fHandler = fTN.getType().getDeclaredField("mHandler");
            fHandler.setAccessible(true);
            Handler handler = (Handler) fHandler.get(tn);
            fHandler.set(tn, new DelegatingHandler(handler));
        } catch (IllegalAccessException | NoSuchFieldException ignored) {
        }
    }
}
