package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;

import org.norvevik.g.tasks.SuccessContinuationGoogle;
import org.norvevik.g.tasks.SuccessContinuationHuawei;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Default implementations of the SuccessContinuation wrapper accessors, picking the Google or Huawei instance.
 */
public final class SuccessContinuationDefaultsKt {
   /**
    * XGettable wrappers return the Google continuation they hold. Other implementations are
    * wrapped in a new SuccessContinuationGoogle on each call.
    */
   public static SuccessContinuation $default$getGInstanceSuccessContinuation(final org.norvevik.g.tasks.SuccessContinuation _this) {
      return (SuccessContinuation)(_this instanceof XGettable?(SuccessContinuation)((XGettable)_this).getGInstance():new SuccessContinuationGoogle(_this));
   }

   public static TaskContinuation $default$getHInstanceSuccessContinuation(final org.norvevik.g.tasks.SuccessContinuation _this) {
      // Same rule for the HMS side with the $2 adapter. The cast throws ClassCastException if the
      // held instance has another type.
      return (TaskContinuation)(_this instanceof XGettable?(TaskContinuation)((XGettable)_this).getHInstance():new SuccessContinuationHuawei(_this));
   }

   public static Object $default$getZInstanceSuccessContinuation(final org.norvevik.g.tasks.SuccessContinuation _this) {
      return GlobalEnvSetting.isHms()?_this.getHInstanceSuccessContinuation():_this.getGInstanceSuccessContinuation();
   }
}
