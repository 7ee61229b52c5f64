/*
 * Stores a deadline as whole seconds since boot plus the constructor argument, and getRemainTime
 * subtracts the current seconds since boot, so a stored value only holds until the device reboots.
 */
package asia.bluepay.wallet.base.utils.countDown;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountDownTimeBean implements Serializable {
  @SerializedName("elapsedRealtime")
  public long elapsedRealtime;

  public CountDownTimeBean(long millisInFuture) {
    this.elapsedRealtime = (SystemClock.elapsedRealtime() / 1000) + millisInFuture;
  }

  public long getRemainTime() {
    long millis = elapsedRealtime - SystemClock.elapsedRealtime() / 1000;
    return millis;
  }
}
