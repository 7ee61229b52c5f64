/*
 * When run, asks the owning ProtectorManager to save an error time of 0 for the application, then
 * clears the owner's lifecycleCallbackInited flag, in that order.
 */
package unnamed;

import android.app.Application;

public class AppInitRunnable implements Runnable {
    public final ProtectorManager owner;
    public final Application application;

    public AppInitRunnable(final ProtectorManager owner, final Application application) {
        this.owner = owner;
        this.application = application;
    }

    @Override
    public void run() {
        this.owner.saveErrorTime(this.application, 0);
        this.owner.lifecycleCallbackInited = false;
    }
}
