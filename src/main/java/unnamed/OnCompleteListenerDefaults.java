/*
 * Static defaults that turn a wrapper OnCompleteListener into the listener type each backend
 * expects. They prefer an instance the wrapper already holds via XGettable and otherwise wrap it
 * in a new adapter on every call. The Z variant picks the backend from GlobalEnvSetting.isHms().
 */
package unnamed;

import org.norvevik.g.tasks.OnCompleteListener;
import org.norvevik.g.tasks.OnCompleteListenerGoogle;
import org.norvevik.g.tasks.OnCompleteListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class OnCompleteListenerDefaults {
    public static com.google.android.gms.tasks.OnCompleteListener $default$getGInstanceOnCompleteListener(OnCompleteListener $this) {
        if ($this instanceof XGettable) {
            return (com.google.android.gms.tasks.OnCompleteListener)((XGettable)$this).getGInstance();
        }
        return new OnCompleteListenerGoogle($this);
    }

    public static TaskCompleteListener2 $default$getHInstanceOnCompleteListener(OnCompleteListener $this) {
        if ($this instanceof XGettable) {
            return (TaskCompleteListener2)((XGettable)$this).getHInstance();
        }
        return new OnCompleteListenerHuawei($this);
    }

    public static Object $default$getZInstanceOnCompleteListener(OnCompleteListener $this) {
        // Dispatches through $this's own getters rather than the static helpers, so an override on
        // the listener takes effect.
        if (GlobalEnvSetting.isHms()) {
            return $this.getHInstanceOnCompleteListener();
        }
        return $this.getGInstanceOnCompleteListener();
    }
}
