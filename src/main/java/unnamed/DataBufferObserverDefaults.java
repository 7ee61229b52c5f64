/*
 * Provides three static methods that take an observable argument and never return. Each one throws
 * a RuntimeException with the message "Not Supported" for any argument, null included.
 */
package unnamed;

import com.google.android.gms.common.data.DataBufferObserver;

public final class DataBufferObserverDefaults {
    /**
     * Only this method declares the library's Observable type as its return type; the other two
     * declare Object.
     */
    public static DataBufferObserver.Observable $default$getGInstanceObservable(org.norvevik.g.common.data.DataBufferObserver.Observable observer) {
        throw new RuntimeException("Not Supported");
    }

    public static Object $default$getHInstanceObservable(org.norvevik.g.common.data.DataBufferObserver.Observable observer) {
        throw new RuntimeException("Not Supported");
    }

    public static Object $default$getZInstanceObservable(org.norvevik.g.common.data.DataBufferObserver.Observable observer) {
        throw new RuntimeException("Not Supported");
    }
}
