package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

/**
 *  {@link Clock} implementation backed by the system wall clock.
 *
 */

public class SystemClockImpl implements Clock {

    @Override
    public long getTime() {
        // Wall-clock milliseconds since the epoch. The value can jump when the device time is
        // changed.
        return System.currentTimeMillis();
    }
}
