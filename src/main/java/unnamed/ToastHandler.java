/*
 * Main-thread handler that removes a toast's view from the window manager of the current activity.
 * A CurrentActivityTracker is built with this handler and registered for activity lifecycle
 * callbacks, and any message that reaches handleMessage cancels the toast. cancel drops pending
 * messages whose what equals this handler's hash code, and removes the view only while showing is
 * true.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public final class ToastHandler extends Handler {
    public final CurrentActivityTracker tracker;
    public boolean showing;
    public final Toast toast;
    public final String packageName;

    public ToastHandler(Toast toast, Application application) {
        super(Looper.getMainLooper());
        this.toast = toast;
        this.packageName = application.getPackageName();
        this.tracker = new CurrentActivityTracker(this);
        application.registerActivityLifecycleCallbacks(this.tracker);
    }

    @Override
    public void handleMessage(Message msg) {
        cancel();
    }

    public void cancel() {
        removeMessages(hashCode());
        if (this.showing) {
            try {
                this.tracker.getWindowManager().removeViewImmediate(this.toast.getView());
            } catch (NullPointerException noop) {
            } catch (IllegalArgumentException e ) {
            }
            this.showing = false;
        }
    }
}
