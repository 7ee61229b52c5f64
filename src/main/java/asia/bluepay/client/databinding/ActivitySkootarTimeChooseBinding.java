/*
 * Binds the activity_skootar_time_choose layout, a LinearLayout root with sixteen required views,
 * seven of them WheelView pickers: three for the end time and four for the start time. inflate
 * builds the tree and delegates to bind, which finds the sixteen views by id in field order and
 * throws for the first one absent; only a complete set reaches the constructor. The binding then
 * only holds the references.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivitySkootarTimeChooseBinding implements ViewBinding {
  @NonNull
  public Button btnTimeChooseNext;

  /**
   * llChooseEndTime, llChooseStartTime, llEndTime and llPickupTime are four separate
   * AutoLinearLayout containers, each from its own id.
   */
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

  /**
   * A plain View from R.id.v_choose_end_time; any view class under that id passes bind.
   */
  @NonNull
  public View vChooseEndTime;

  @NonNull
  public View vChooseStartTime;

  /**
   * The end-time pickers are wvEndTimeAmPm, wvEndTimeHour and wvEndTimeMinute; the start time has
   * those three plus wvStartTimeWeekMonthDay.
   */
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

  /**
   * The last of the sixteen lookups in bind, so it is reported only when every earlier view is
   * present.
   */
  @NonNull
  public WheelView wvStartTimeWeekMonthDay;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns the sixteen views and the root exactly as passed; bind does all lookups and checks
   * first.
   */
  public ActivitySkootarTimeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTimeChooseNext, @NonNull AutoLinearLayout llChooseEndTime,
      @NonNull AutoLinearLayout llChooseStartTime, @NonNull AutoLinearLayout llEndTime,
      @NonNull AutoLinearLayout llPickupTime, @NonNull TextView tvChooseEndTime,
      @NonNull TextView tvChooseStartTime, @NonNull View vChooseEndTime,
      @NonNull View vChooseStartTime, @NonNull WheelView wvEndTimeAmPm,
      @NonNull WheelView wvEndTimeHour, @NonNull WheelView wvEndTimeMinute,
      @NonNull WheelView wvStartTimeAmPm, @NonNull WheelView wvStartTimeHour,
      @NonNull WheelView wvStartTimeMinute, @NonNull WheelView wvStartTimeWeekMonthDay) {
    this.rootView = rootView;
    this.btnTimeChooseNext = btnTimeChooseNext;
    this.llChooseEndTime = llChooseEndTime;
    this.llChooseStartTime = llChooseStartTime;
    this.llEndTime = llEndTime;
    this.llPickupTime = llPickupTime;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvChooseStartTime = tvChooseStartTime;
    this.vChooseEndTime = vChooseEndTime;
    this.vChooseStartTime = vChooseStartTime;
    this.wvEndTimeAmPm = wvEndTimeAmPm;
    this.wvEndTimeHour = wvEndTimeHour;
    this.wvEndTimeMinute = wvEndTimeMinute;
    this.wvStartTimeAmPm = wvStartTimeAmPm;
    this.wvStartTimeHour = wvStartTimeHour;
    this.wvStartTimeMinute = wvStartTimeMinute;
    this.wvStartTimeWeekMonthDay = wvStartTimeWeekMonthDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attach, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivitySkootarTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkootarTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when non-null, only supplies layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_skootar_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen views under rootView one at a time. id is written before every
   * findViewById, so a null breaks out of the labeled block with id naming that view, and the
   * lines after the block report it; a full set returns from within the block. With
   * wv_end_time_hour and wv_start_time_minute both absent, only wv_end_time_hour is reported.
   */
  @NonNull
  public static ActivitySkootarTimeChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_time_choose_next;
      Button btnTimeChooseNext = rootView.findViewById(id);
      if (btnTimeChooseNext == null) {
        break missingId;
      }

      id = R.id.ll_choose_end_time;
      AutoLinearLayout llChooseEndTime = rootView.findViewById(id);
      if (llChooseEndTime == null) {
        break missingId;
      }

      id = R.id.ll_choose_start_time;
      AutoLinearLayout llChooseStartTime = rootView.findViewById(id);
      if (llChooseStartTime == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      AutoLinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_pickup_time;
      AutoLinearLayout llPickupTime = rootView.findViewById(id);
      if (llPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_end_time;
      TextView tvChooseEndTime = rootView.findViewById(id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_start_time;
      TextView tvChooseStartTime = rootView.findViewById(id);
      if (tvChooseStartTime == null) {
        break missingId;
      }

      id = R.id.v_choose_end_time;
      View vChooseEndTime = rootView.findViewById(id);
      if (vChooseEndTime == null) {
        break missingId;
      }

      id = R.id.v_choose_start_time;
      View vChooseStartTime = rootView.findViewById(id);
      if (vChooseStartTime == null) {
        break missingId;
      }

      id = R.id.wv_end_time_am_pm;
      // Assigning to the WheelView local checks the class; a different view under this id throws
      // ClassCastException here.
      WheelView wvEndTimeAmPm = rootView.findViewById(id);
      if (wvEndTimeAmPm == null) {
        break missingId;
      }

      id = R.id.wv_end_time_hour;
      WheelView wvEndTimeHour = rootView.findViewById(id);
      if (wvEndTimeHour == null) {
        break missingId;
      }

      id = R.id.wv_end_time_minute;
      WheelView wvEndTimeMinute = rootView.findViewById(id);
      if (wvEndTimeMinute == null) {
        break missingId;
      }

      id = R.id.wv_start_time_am_pm;
      WheelView wvStartTimeAmPm = rootView.findViewById(id);
      if (wvStartTimeAmPm == null) {
        break missingId;
      }

      id = R.id.wv_start_time_hour;
      WheelView wvStartTimeHour = rootView.findViewById(id);
      if (wvStartTimeHour == null) {
        break missingId;
      }

      id = R.id.wv_start_time_minute;
      WheelView wvStartTimeMinute = rootView.findViewById(id);
      if (wvStartTimeMinute == null) {
        break missingId;
      }

      id = R.id.wv_start_time_week_month_day;
      WheelView wvStartTimeWeekMonthDay = rootView.findViewById(id);
      if (wvStartTimeWeekMonthDay == null) {
        break missingId;
      }

      // Reached only with all sixteen views found; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySkootarTimeChooseBinding((LinearLayout) rootView, btnTimeChooseNext,
          llChooseEndTime, llChooseStartTime, llEndTime, llPickupTime, tvChooseEndTime,
          tvChooseStartTime, vChooseEndTime, vChooseStartTime, wvEndTimeAmPm, wvEndTimeHour,
          wvEndTimeMinute, wvStartTimeAmPm, wvStartTimeHour, wvStartTimeMinute,
          wvStartTimeWeekMonthDay);
    }
    // The stored id becomes a package:id/entry name such as package:id/wv_start_time_am_pm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
