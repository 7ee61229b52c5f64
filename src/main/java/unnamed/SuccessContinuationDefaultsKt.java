package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;

import org.norvevik.g.tasks.SuccessContinuation$1;
import org.norvevik.g.tasks.SuccessContinuation$2;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

/**
 * Default implementations of the SuccessContinuation wrapper accessors, picking the Google or Huawei instance.
 */
public final class SuccessContinuationDefaultsKt {
   /**
    * XGettable wrappers return the Google continuation they hold. Other implementations are
    * wrapped in a new SuccessContinuation$1 on each call.
    */
   public static SuccessContinuation $default$getGInstanceSuccessContinuation(final org.norvevik.g.tasks.SuccessContinuation _this) {
      return (SuccessContinuation)(_this instanceof XGettable?(SuccessContinuation)((XGettable)_this).getGInstance():new SuccessContinuation$1(_this));
   }

   public static HmsSuccessContinuation $default$getHInstanceSuccessContinuation(final org.norvevik.g.tasks.SuccessContinuation _this) {
      // Same rule for the HMS side with the $2 adapter. The cast throws ClassCastException if the
      // held instance has another type.
      return (HmsSuccessContinuation)(_this instanceof XGettable?(HmsSuccessContinuation)((XGettable)_this).getHInstance():new SuccessContinuation$2(_this));
   }

   public static Object $default$getZInstanceSuccessContinuation(final org.norvevik.g.tasks.SuccessContinuation _this) {
      return GlobalEnvSetting.isHms()?_this.getHInstanceSuccessContinuation():_this.getGInstanceSuccessContinuation();
   }
}
