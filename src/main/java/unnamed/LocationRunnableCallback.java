/*
 * Adapts a Runnable to LocationHelper's callback: each location result runs the task, and the
 * Location value itself is ignored.
 */
package unnamed;

import android.location.Location;

public final class LocationRunnableCallback implements LocationHelper.LocationCallback2 {
    private final Runnable task;

    public LocationRunnableCallback(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void onLocationResult(Location location) {
        this.task.run();
    }
}
