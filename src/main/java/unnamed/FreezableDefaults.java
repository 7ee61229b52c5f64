/*
 * Static helpers that turn an org.norvevik Freezable into the com.google.android.gms or
 * com.huawei.hms Freezable type. An object that is also XGettable hands back its own stored
 * instance, cast to the target type. Any other object is wrapped in FreezableGoogle or
 * FreezableHuawei.
 */
package unnamed;

import com.google.android.gms.common.data.Freezable;

import org.norvevik.g.common.data.FreezableGoogle;
import org.norvevik.g.common.data.FreezableHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class FreezableDefaults {
    public static Freezable $default$getGInstanceFreezable(org.norvevik.g.common.data.Freezable flag) {
        if (flag instanceof XGettable) {
            return ((com.google.android.gms.common.data.Freezable) ((XGettable) flag).getGInstance());
        } else {
            return new FreezableGoogle(flag);
        }
    }

    public static com.huawei.hms.common.data.Freezable $default$getHInstanceFreezable(org.norvevik.g.common.data.Freezable flag) {
        if (flag instanceof XGettable) {
            return ((com.huawei.hms.common.data.Freezable) ((XGettable) flag).getHInstance());
        } else {
            return new FreezableHuawei(flag);
        }
    }

    /**
     * GlobalEnvSetting.isHms() picks the branch, and the call goes through the flag's own
     * accessor, so an override of that accessor is used.
     */
    public static Object $default$getZInstanceFreezable(org.norvevik.g.common.data.Freezable flag) {
        if (GlobalEnvSetting.isHms()) {
            return flag.getHInstanceFreezable();
        } else {
            return flag.getGInstanceFreezable();
        }
    }
}
