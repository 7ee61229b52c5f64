package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed handles to the SkootarTimeChoose layout. The start group has four WheelView fields:
 * week/month/day, hour, minute and AM/PM. The end group has three, with no day wheel.
 */
public final class ActivitySkootarTimeChooseBinding implements ViewBinding {
  @NonNull
  public Button btnTimeChooseNext;

  @NonNull
  public AutoLinearLayout llChooseEndTime;

  @NonNull
  public AutoLinearLayout llChooseStartTime;

  @NonNull
  public AutoLinearLayout llEndTime;

  @NonNull
  public AutoLinearLayout llPickupTime;

  @NonNull
  public TextView tvChooseEndTime;

  @NonNull
  public TextView tvChooseStartTime;

  @NonNull
  public View vChooseEndTime;

  @NonNull
  public View vChooseStartTime;

  @NonNull
  public WheelView wvEndTimeAmPm;

  @NonNull
  public WheelView wvEndTimeHour;

  @NonNull
  public WheelView wvEndTimeMinute;

  @NonNull
  public WheelView wvStartTimeAmPm;

  @NonNull
  public WheelView wvStartTimeHour;

  @NonNull
  public WheelView wvStartTimeMinute;

  @NonNull
  public WheelView wvStartTimeWeekMonthDay;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
