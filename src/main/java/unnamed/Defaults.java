/*
 * Holds fixed default settings as compile-time constants: on/off switches, periods and rates in
 * milliseconds, and day, count and size limits.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class Defaults {
    public static final String API_VER = "2.0";
    public static final boolean IS_OPEN_PERIOD      = true;
    public static final boolean IS_OPEN_LAUNCH      = true;
    /**
     * 10,000 ms; DEFAULT_PEROID_MILLS below works out to 30,000 ms.
     */
    public static final long    MIN_PEROID_MILLS    = TimeUnit.SECONDS.toMillis(10);
    public static final long DEFAULT_PEROID_MILLS = TimeUnit.SECONDS.toMillis(30);
    public static final int MAX_STATISTICS_DAYS = 30;
    public static final boolean IS_OPEN_MEMORY_COUNT = false;
    public static final boolean IS_OPEN_LIFECYCLE    = false;
    /**
     * Converting milliseconds to milliseconds leaves the value at 500 ms.
     */
    public static final long DEFAULT_STORAGE_RATE = TimeUnit.MILLISECONDS.toMillis(500);
    public static final int DEFAULT_MEMORY_COUNT  = 20;
    public static final int MAX_CACHE_SIZE        = 4096;
    public static final int MAX_BLOCK_COUNT       = 200;
    public static final int MAX_RETRY_COUNT       = 3;
}
