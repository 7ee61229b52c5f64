/*
 * Converts the wrapper tasks OnCanceledListener into the Google Play services OnCanceledListener
 * or into OnCanceledListener2. An XGettable listener returns the object it holds, cast to the
 * target type. Other listeners are wrapped in a new OnCanceledListenerGoogle or
 * OnCanceledListenerHuawei on each call. GlobalEnvSetting.isHms() decides which form the untyped
 * getter returns.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

import org.norvevik.g.tasks.OnCanceledListenerGoogle;
import org.norvevik.g.tasks.OnCanceledListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 *
 * Default instance getters for org.norvevik.g.tasks.OnCanceledListener, returning the
 * GMS or HMS listener.
 *
 */
public final class OnCanceledListenerDefaults {

    public static OnCanceledListener $default$getGInstanceOnCanceledListener(org.norvevik.g.tasks.OnCanceledListener onCanceledListener) {
        return onCanceledListener instanceof XGettable?(OnCanceledListener)((XGettable)onCanceledListener).getGInstance():
        new OnCanceledListenerGoogle(onCanceledListener);
    }

    public static OnCanceledListener2 $default$getHInstanceOnCanceledListener(org.norvevik.g.tasks.OnCanceledListener onCanceledListener) {
        return onCanceledListener instanceof XGettable?(OnCanceledListener2)((XGettable)onCanceledListener).getHInstance():
        new OnCanceledListenerHuawei(onCanceledListener);
    }

    public static Object $default$getZInstanceOnCanceledListener(org.norvevik.g.tasks.OnCanceledListener onCanceledListener) {
        // Dispatches through the listener's own getters, so an implementation that overrides them
        // controls the result.
        return GlobalEnvSetting.isHms()? onCanceledListener.getHInstanceOnCanceledListener(): onCanceledListener.getGInstanceOnCanceledListener();
    }
}
