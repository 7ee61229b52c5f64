/*
 * Clock backed by SystemClock.elapsedRealtime: milliseconds since boot, including deep sleep.
 */
package unnamed;

import android.os.SystemClock;

public class SystemClockSource implements Clock {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
