/*
 * Turns the app's own DataBufferObserver into the Huawei or Google platform observer. An observer
 * that is XGettable already carries both platform instances, so it is cast and returned. Any other
 * observer is wrapped in a new DataBufferObserverHuawei or DataBufferObserverGoogle adapter.
 */
package unnamed;

import com.google.android.gms.common.data.DataBufferObserver;

import org.norvevik.g.common.data.DataBufferObserverGoogle;
import org.norvevik.g.common.data.DataBufferObserverHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class DataBufferObserverHelper {
    public static com.huawei.hms.common.data.DataBufferObserver getHInstanceDataBufferObserver(org.norvevik.g.common.data.DataBufferObserver observer) {
        return observer instanceof XGettable ? (com.huawei.hms.common.data.DataBufferObserver)((XGettable)observer).getHInstance() : new DataBufferObserverHuawei(observer);
    }

    public static DataBufferObserver getGInstanceDataBufferObserver(org.norvevik.g.common.data.DataBufferObserver observer) {
        return observer instanceof XGettable ? (DataBufferObserver)((XGettable)observer).getGInstance() : new DataBufferObserverGoogle(observer);
    }

    public static Object getZInstanceDataBufferObserver(org.norvevik.g.common.data.DataBufferObserver observer) {
        // Picks by GlobalEnvSetting.isHms() and calls the observer's own getter methods, not the
        // static ones above.
        return GlobalEnvSetting.isHms() ? observer.getHInstanceDataBufferObserver() : observer.getGInstanceDataBufferObserver();
    }
}
