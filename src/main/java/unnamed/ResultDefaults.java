/*
 * Holds static default bodies for a Result wrapper's accessors, which each take the wrapper as
 * _this. getZInstanceResult returns the Huawei result when GlobalEnvSetting.isHms() is true and
 * the Google result otherwise. Each platform accessor returns the object an XGettable already
 * holds, cast to that platform's Result type. Otherwise it wraps _this in a new ResultGoogle or
 * ResultHuawei.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

import org.norvevik.g.common.api.ResultGoogle;
import org.norvevik.g.common.api.ResultHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public final class ResultDefaults {
    public static Object $default$getZInstanceResult(org.norvevik.g.common.api.Result _this){
        return GlobalEnvSetting.isHms()? _this.getHInstanceResult() : _this.getGInstanceResult();
    }

    public static Result $default$getGInstanceResult(org.norvevik.g.common.api.Result _this) {
        if (_this instanceof XGettable) {
            return (Result) ((XGettable) _this).getGInstance();
        } else {
            return new ResultGoogle(_this);
        }
    }

    public static com.huawei.hms.support.api.client.Result $default$getHInstanceResult(org.norvevik.g.common.api.Result _this) {
        if (_this instanceof XGettable) {
            return (com.huawei.hms.support.api.client.Result) ((XGettable) _this).getHInstance();
        } else {
            return new ResultHuawei(_this);
        }
    }
}
