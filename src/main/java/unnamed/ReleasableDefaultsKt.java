package unnamed;

import com.google.android.gms.common.api.Releasable;

import org.norvevik.g.common.api.ReleasableGoogle;
import org.norvevik.g.common.api.ReleasableHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Default implementations of the Releasable wrapper accessors, picking the Google or Huawei instance.
 */
public final class ReleasableDefaultsKt {
   /**
    * Wrappers that implement XGettable return the Google instance they already hold. Any other
    * implementation is wrapped in a new ReleasableGoogle on each call.
    */
   public static Releasable $default$getGInstanceReleasable(final org.norvevik.g.common.api.Releasable _this) {
      return (Releasable)(_this instanceof XGettable?(Releasable)((XGettable)_this).getGInstance():new ReleasableGoogle(_this));
   }

   public static com.huawei.hms.common.api.Releasable $default$getHInstanceReleasable(final org.norvevik.g.common.api.Releasable _this) {
      return (com.huawei.hms.common.api.Releasable)(_this instanceof XGettable?(com.huawei.hms.common.api.Releasable)((XGettable)_this).getHInstance():new ReleasableHuawei(_this));
   }

   public static Object $default$getZInstanceReleasable(final org.norvevik.g.common.api.Releasable _this) {
      // Returns the Huawei instance when the environment is HMS, otherwise the Google one.
      return GlobalEnvSetting.isHms()?_this.getHInstanceReleasable():_this.getGInstanceReleasable();
   }
}
