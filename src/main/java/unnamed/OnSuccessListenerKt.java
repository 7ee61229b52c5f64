/*
 * Default-method bodies that pick a platform listener object for a success listener. The G and H
 * getters return the wrapped instance when the listener implements XGettable, and otherwise wrap
 * it in a new Google or Huawei adapter. The Z getter chooses between them by
 * GlobalEnvSetting.isHms().
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import org.norvevik.g.tasks.OnSuccessListenerGoogle;
import org.norvevik.g.tasks.OnSuccessListenerHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class OnSuccessListenerKt {
    public static OnSuccessListener $default$getGInstanceOnSuccessListener(org.norvevik.g.tasks.OnSuccessListener listener) {
        return listener instanceof XGettable ? (OnSuccessListener)(((XGettable) listener).getGInstance()) : new OnSuccessListenerGoogle(listener);
    }

    public static Object $default$getZInstanceOnSuccessListener(org.norvevik.g.tasks.OnSuccessListener listener) {
        return (GlobalEnvSetting.isHms()) ? ((listener).getHInstanceOnSuccessListener()) : ((listener).getGInstanceOnSuccessListener());
    }

    public static Task3 $default$getHInstanceOnSuccessListener(org.norvevik.g.tasks.OnSuccessListener listener) {
        return listener instanceof XGettable ? (Task3)(((XGettable) listener).getHInstance()) : new OnSuccessListenerHuawei(listener);
    }
}
