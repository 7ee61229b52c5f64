/*
 * Runs a two-step picker for a courier job's pickup and end times. onCreate binds the pickup
 * wheels (day, hour, minute) in pickupTimeLayout and the end wheels (hour, minute) in
 * endTimeLayout. Taps on the two tabs go to the two click listeners, and the next button goes to
 * the presenter. The presenter fills the wheels and reads timeSelected: the first press of next
 * calls showEndTimeSelection, which sets the flag, and a later press submits the job.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import unnamed.Analytics;
import unnamed.ModuleRoute;
import unnamed.SkootarStartTimeClickListener;
import unnamed.SkootarTimeClickListener;

@ModuleRoute(SkootarTimeChooseActivityPresenter.class)
public class SkootarTimeChooseActivity extends BeamBaseActivity<SkootarTimeChooseActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_sktdate";

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * These views are public so the presenter can set adapters on the wheels and write the chosen
     * times into the two tab texts.
     */
    public TextView startTimeText;
    public View startTimeIndicator;
    public TextView endTimeText;
    public View endTimeIndicator;
    public LinearLayout pickupTimeLayout;
    public LinearLayout endTimeLayout;
    public WheelView startDayWheel;
    public WheelView startHourWheel;
    public WheelView startMinuteWheel;
    public WheelView endHourWheel;
    public WheelView endMinuteWheel;

    /**
     * Stays false until showEndTimeSelection runs; SkootarTimeChooseActivityPresenter.onClick uses
     * it to choose between revealing the end-time wheels and submitting.
     */
    public boolean timeSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_skootar_time_choose);
        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.skootar_select_date);

        LinearLayout startTimeClickLayout = findViewById(R.id.ll_choose_start_time);
        startTimeText = findViewById(R.id.tv_choose_start_time);
        startTimeIndicator = findViewById(R.id.v_choose_start_time);
        LinearLayout endTimeClickLayout = findViewById(R.id.ll_choose_end_time);
        endTimeText = findViewById(R.id.tv_choose_end_time);
        endTimeIndicator = findViewById(R.id.v_choose_end_time);
        pickupTimeLayout = findViewById(R.id.ll_pickup_time);
        endTimeLayout = findViewById(R.id.ll_end_time);

        startDayWheel = findViewById(R.id.wv_start_time_week_month_day);
        startHourWheel = findViewById(R.id.wv_start_time_hour);
        startMinuteWheel = findViewById(R.id.wv_start_time_minute);
        // The AM/PM wheels are looked up but kept only as locals, so nothing here configures them.
        WheelView startAmPmWheel = findViewById(R.id.wv_start_time_am_pm);
        endHourWheel = findViewById(R.id.wv_end_time_hour);
        endMinuteWheel = findViewById(R.id.wv_end_time_minute);
        WheelView endAmPmWheel = findViewById(R.id.wv_end_time_am_pm);
        Button btnOk = findViewById(R.id.btn_time_choose_next);
        btnOk.setOnClickListener(getPresenter());
        btnOk.setEnabled(true);

        startTimeClickLayout.setOnClickListener(new SkootarStartTimeClickListener(this));
        endTimeClickLayout.setOnClickListener(new SkootarTimeClickListener(this));
    }

    /**
     * Swaps the visible wheel group from pickup to end time and recolors the tabs, so the end tab
     * takes the blue highlight and the start tab goes back to gray. It also sets timeSelected,
     * which in the shown code is the only path that lets the next button submit.
     */
    public void showEndTimeSelection() {
        Analytics.getTracker().logEvent(getAFPageName(), "view_sktdate_wcdate", null);
        pickupTimeLayout.setVisibility(View.GONE);
        endTimeLayout.setVisibility(View.VISIBLE);

        startTimeText.setTextColor(getResources().getColor(R.color.main_2d2f3b));
        startTimeIndicator.setBackgroundColor(getResources().getColor(R.color.cl_primary_gray));

        endTimeText.setTextColor(getResources().getColor(R.color.cl_primary_blue));
        endTimeIndicator.setBackgroundColor(getResources().getColor(R.color.cl_primary_blue));

        timeSelected = true;
    }

}
