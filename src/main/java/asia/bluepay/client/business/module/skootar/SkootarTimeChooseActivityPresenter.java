/*
 * Drives the time-choice screen: it fills the day, hour and minute wheels, keeps the chosen pickup
 * and end times as two-digit strings, and submits the job. setView reads the job details from the
 * Intent, registers on EventBus and builds the day wheel. It then picks a default pickup 45
 * minutes ahead and calls initEndHourWheel and initEndMinuteWheel, which depend on startHour,
 * startMinute and the options built before them. Wheel listeners update the time fields and redraw
 * the tab texts. onClick submits through MovieTicketUtils.submitSkootarJob, a PayFinishedEvent
 * closes the screen, and onDestroy unregisters from EventBus.
 */
package asia.bluepay.client.business.module.skootar;

import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppSchedulers;
import unnamed.ArrayWheelAdapter;
import unnamed.BasePresenter;
import unnamed.PayFinishedEvent;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.SkootarStartDateSelectListener;
import unnamed.SkootarStartHourSelectListener;
import unnamed.SkootarStartMinuteSelectListener;
import unnamed.SkootarTimeChoosePayCallback;
import unnamed.StringUtils;
import unnamed.WheelSelectListener;

public class SkootarTimeChooseActivityPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * These are read from the Intent in setView; jobType, locationList, remark and option go into
     * submitSkootarJob unchanged.
     */
    public String jobType;
    public String locationList;
    public String remark;
    public String option;
    public boolean isChooseReturn;
    public ArrayList<String> hourOptions;
    public ArrayList<String> startMinuteOptions;
    public ArrayList<String> endMinuteOptions;

    /**
     * The chosen time parts are two-digit strings ("00" to "23" and "00" to "59") that onClick
     * joins as hour:minute. selectedDate is formatted yyyy-MM-dd.
     */
    public String startHour;
    public String startMinute;
    public String endHour;
    public String endMinute;
    public String selectedDate;
    /**
     * startHourIndex and startMinuteIndex record where setView placed the pickup wheels.
     * endMinuteIndex is the lowest end minute allowed while the end hour wheel is on its first
     * entry.
     */
    public int startHourIndex = 0;
    public int startMinuteIndex = 0;
    public int endMinuteIndex = 0;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SkootarTimeChooseActivity) view;
        // The check keeps a second setView call from registering this presenter twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        jobType = ((SkootarTimeChooseActivity) this.view).getIntent().getStringExtra("jobType");
        locationList = ((SkootarTimeChooseActivity) this.view).getIntent().getStringExtra("locationList");
        remark = ((SkootarTimeChooseActivity) this.view).getIntent().getStringExtra("remark");
        option = ((SkootarTimeChooseActivity) this.view).getIntent().getStringExtra("option");
        isChooseReturn = ((SkootarTimeChooseActivity) this.view).getIntent().getBooleanExtra("isChooseReturn", false);
        ArrayList<String> dayOptions = new ArrayList<>();
        ArrayList<Date> dayValuesList = new ArrayList<>();
        // Labels use English weekday and month abbreviations. dayValuesList holds the Date behind
        // each label at the same index, so the select listener can map a wheel position back to a
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd", Locale.ENGLISH);
        Date date = new Date();
        dayOptions.add(sdf.format(new Date()));
        dayValuesList.add(date);

        // Each pass adds one day to the previous date, so the wheel ends with 366 entries: today
        // at index 0 and the next 365 days after it, each at the time of day when setView ran.
        for (int i = 0; i < 365; i++) {
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(date);
            cal.add(Calendar.DAY_OF_YEAR, 1);
            dayOptions.add(sdf.format(cal.getTime()));
            date = cal.getTime();
            dayValuesList.add(date);
        }
        ((SkootarTimeChooseActivity) this.view).startDayWheel.setAdapter(
                new ArrayWheelAdapter<>(dayOptions.toArray(new String[0])));
        ((SkootarTimeChooseActivity) this.view).startDayWheel.setCyclic(false);
        ((SkootarTimeChooseActivity) this.view).startDayWheel.setTextSize(16);
        ((SkootarTimeChooseActivity) this.view).startDayWheel.setOnItemSelectedListener(
                new SkootarStartDateSelectListener(this, dayValuesList));
        // The day wheel starts on the day of the default pickup time, 45 minutes from now, so
        // selectedDate starts as that date.
        Calendar day = Calendar.getInstance();
        date = new Date();

        // If the screen opens at 23:30, day becomes 00:15 of the next day; the days of year
        // differ, so the wheel opens on index 1. Opened at 14:20, day becomes 15:05 on the same
        // day, so the wheel opens on index 0.
        day.setTime(date);
        day.add(Calendar.MINUTE, 45);
        Calendar today = Calendar.getInstance();
        today.setTime(date);
        ((SkootarTimeChooseActivity) this.view).startDayWheel.setCurrentItem(
                day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) ? 0 : 1);

        date = day.getTime();
        Locale thaiLocale = new Locale("th");
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", thaiLocale).format(date);

        hourOptions = new ArrayList<>();
        // The hour labels run from "00" to "23", so each hour's value equals its index.
        for (int i = 0; i < 24; i++) {
            hourOptions.add(MovieTicketUtils.formatTwoDigits(i));
        }
        ((SkootarTimeChooseActivity) this.view).startHourWheel.setAdapter(
                new ArrayWheelAdapter<>(hourOptions.toArray(new String[0])));
        ((SkootarTimeChooseActivity) this.view).startHourWheel.setCyclic(false);
        ((SkootarTimeChooseActivity) this.view).startHourWheel.setTextSize(16);
        ((SkootarTimeChooseActivity) this.view).startHourWheel.setOnItemSelectedListener(
                new SkootarStartHourSelectListener(this));
        // the default pickup time is 45 minutes from now
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(day.getTime());
        // In the 15:05 example, startHour is "15" and the loop selects index 15.
        startHour = MovieTicketUtils.formatTwoDigits(calendar1.get(Calendar.HOUR_OF_DAY));
        for (int i = 0; i < hourOptions.size(); i++) {
            if (startHour.equals(hourOptions.get(i))) {
                ((SkootarTimeChooseActivity) this.view).startHourWheel.setCurrentItem(i);
                startHourIndex = i;
            }
        }

        startMinuteOptions = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            startMinuteOptions.add(MovieTicketUtils.formatTwoDigits(i));
        }
        ((SkootarTimeChooseActivity) this.view).startMinuteWheel.setAdapter(
                new ArrayWheelAdapter<>(startMinuteOptions.toArray(new String[0])));
        ((SkootarTimeChooseActivity) this.view).startMinuteWheel.setCyclic(false);
        ((SkootarTimeChooseActivity) this.view).startMinuteWheel.setTextSize(16);
        ((SkootarTimeChooseActivity) this.view).startMinuteWheel.setOnItemSelectedListener(
                new SkootarStartMinuteSelectListener(this));
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(day.getTime());
        // In the same example, startMinute is "05" and the wheel is set to index 5.
        startMinute = MovieTicketUtils.formatTwoDigits(calendar3.get(Calendar.MINUTE));
        for (int i = 0; i < startMinuteOptions.size(); i++) {
            if (startMinute.equals(startMinuteOptions.get(i))) {
                ((SkootarTimeChooseActivity) this.view).startMinuteWheel.setCurrentItem(i);
                startMinuteIndex = i;
            }
        }
        // The end wheels are built only after both start values are known. The end hour listener
        // also reads endMinuteOptions and endMinuteIndex, which only initEndMinuteWheel sets, so
        // both init calls must finish before any user selection.
        updateStartTimeText();
        initEndHourWheel();
        initEndMinuteWheel();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in setView, so a destroyed presenter no longer receives
        // PayFinishedEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * End hours run from startHour + 1 up to 23. For example, start "15" gives "16".."23", and
     * start "23", after which the day has no later hour, gives "23" alone.
     */
    public final void initEndHourWheel() {
        // END HOUR
        ArrayList<String> endHourOptions = new ArrayList<>();
        // Capping the hour at 22 makes the loop run at least once, so the list is never empty; for
        // example, start 15 adds 16 through 23, which is eight entries.
        int intHour = Math.min(Integer.parseInt(startHour), 22);
        while (intHour < 23) {
            intHour += 1;
            endHourOptions.add(MovieTicketUtils.formatTwoDigits(intHour));
        }
        ((SkootarTimeChooseActivity) this.view).endHourWheel.setAdapter(
                new ArrayWheelAdapter(endHourOptions.toArray(new String[endHourOptions.size()])));
        ((SkootarTimeChooseActivity) this.view).endHourWheel.setCyclic(false);
        ((SkootarTimeChooseActivity) this.view).endHourWheel.setTextSize(16);
        ((SkootarTimeChooseActivity) this.view).endHourWheel.setOnItemSelectedListener(
                new WheelSelectListener() {
                    @Override
                    public void onSelected(WheelView sender, int index) {
                        // Index 0 is the hour right after the start. Minutes below endMinuteIndex
                        // are raised to it, so the end stays at least one hour after the start,
                        // for example 15:15 to 16:15 (a start at 23 ends no earlier than itself).
                        if (index == 0) {
                            // remains current value, check the min value
                            int endMinuteWheel = ((SkootarTimeChooseActivity) SkootarTimeChooseActivityPresenter.this.view)
                                    .endMinuteWheel.getCurrentItem();
                            // With endMinuteIndex 5, moving the end hour back to its first entry
                            // while the minute wheel shows 02 snaps it to 05.
                            if (endMinuteWheel < endMinuteIndex) {
                                ((SkootarTimeChooseActivity) SkootarTimeChooseActivityPresenter.this.view)
                                        .endMinuteWheel
                                        .setCurrentItem(endMinuteIndex);
                                endMinute = endMinuteOptions.get(endMinuteIndex);
                            }
                        }
                        // Reading index 0 of an empty list would throw.
                        if (endHourOptions.size() > 0) {
                            endHour = endHourOptions.get(index);
                        }
                        updateEndTimeText();
                    }
                });
        // The entry equal to startHour + 1 is index 0 whenever it exists. For a start at 23 no
        // entry matches, and setCurrentItem is not called.
        for (int i = 0; i < endHourOptions.size(); i++) {
            if (MovieTicketUtils.formatTwoDigits(Integer.parseInt(startHour) + 1).equals(endHourOptions.get(i))) {
                ((SkootarTimeChooseActivity) this.view).endHourWheel.setCurrentItem(i);
            }
        }
        // The default end hour is the wheel's first entry: one hour after the start, or 23 for a
        // start at 23.
        endHour = endHourOptions.get(0);
        // initEndMinuteWheel redraws the same text after it sets endMinute.
        updateEndTimeText();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_time_choose_next) {
            // The first press only reveals the end-time wheels; a press submits only when
            // timeSelected is already true.
            if (((SkootarTimeChooseActivity) view).timeSelected) {
                Analytics.getTracker().logEvent(((SkootarTimeChooseActivity) view).getAFPageName(), "view_sktdate_next",
                        null);
                // The loading state is shown before the request. SkootarTimeChoosePayCallback
                // receives the loading dialog and the same date, times (for example "15:05" and
                // "16:05"), locations and remark alongside the response.
                showLoadingState(true);
                String selectedTime = startHour + ":" + startMinute;
                String selectedEndTime = endHour + ":" + endMinute;
                MovieTicketUtils.submitSkootarJob(
                        jobType, selectedDate, selectedTime, selectedEndTime, locationList, "",
                        "", "", remark, option, "", "", "")
                        .subscribeOn(AppSchedulers.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .compose(((SkootarTimeChooseActivity) this.view).bindToLifecycle())
                        .subscribe(new SkootarTimeChoosePayCallback(this,
                                ((SkootarTimeChooseActivity) this.view).getLoadingDialog(),
                                selectedDate, selectedTime,
                                selectedEndTime, locationList, remark)
                        );
            } else {
                ((SkootarTimeChooseActivity) view).showEndTimeSelection();
            }
        }
    }

    /**
     * Closes this screen when a PayFinishedEvent is posted. It is delivered on the main thread
     * because finish touches the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayFinishedEvent event) {
        ((SkootarTimeChooseActivity) view).finish();
    }

    /**
     * Builds the end minute wheel ("00" to "59") and starts it at startMinute, whose position
     * becomes endMinuteIndex. While the end hour wheel is on its first entry, the listener keeps
     * the end minute at or after that position.
     */
    public final void initEndMinuteWheel() {
        // END MINUTE
        endMinuteOptions = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            endMinuteOptions.add(MovieTicketUtils.formatTwoDigits(i));
        }
        ((SkootarTimeChooseActivity) this.view).endMinuteWheel.setAdapter(
                new ArrayWheelAdapter(endMinuteOptions.toArray(new String[endMinuteOptions.size()])));
        ((SkootarTimeChooseActivity) this.view).endMinuteWheel.setCyclic(false);
        ((SkootarTimeChooseActivity) this.view).endMinuteWheel.setTextSize(16);
        ((SkootarTimeChooseActivity) this.view).endMinuteWheel.setOnItemSelectedListener(
                new WheelSelectListener() {
                    @Override
                    public void onSelected(WheelView sender, int index) {
                        int endHourWheel = ((SkootarTimeChooseActivity) SkootarTimeChooseActivityPresenter.this.view)
                                .endHourWheel.getCurrentItem();
                        // Only the first end hour, one hour past the start, needs this floor;
                        // later hours accept any minute. For a start of 15:05 with end hour 16,
                        // picking 03 snaps the wheel back to 05 and endMinute stays "05". With end
                        // hour 17, 03 is kept.
                        if (endHourWheel == 0) {
                            if (index < endMinuteIndex) {
                                ((SkootarTimeChooseActivity) SkootarTimeChooseActivityPresenter.this.view)
                                        .endMinuteWheel
                                        .setCurrentItem(endMinuteIndex);
                                endMinute = endMinuteOptions.get(endMinuteIndex);
                            } else {
                                endMinute = endMinuteOptions.get(index);
                            }
                        } else {
                            endMinute = endMinuteOptions.get(index);
                        }
                        updateEndTimeText();
                    }
                });
        // The default end minute is the start minute, so the first end time shown is exactly one
        // hour after pickup, for example 15:05 to 16:05.
        endMinute = startMinute;
        for (int i = 0; i < endMinuteOptions.size(); i++) {
            if (endMinute.equals(endMinuteOptions.get(i))) {
                ((SkootarTimeChooseActivity) this.view).endMinuteWheel.setCurrentItem(i);
                endMinuteIndex = i;
            }
        }
        updateEndTimeText();
    }

    /**
     * The end tab shows selectedDate, a space and the end hour:minute. Its date part is the
     * pickup's selectedDate, so the end is shown on the pickup day.
     */
    public final void updateEndTimeText() {
        StringUtils.appendAndSetText(new StringBuilder().append(selectedDate).append(" ").append(endHour).append(":"),
                endMinute, ((SkootarTimeChooseActivity) this.view).endTimeText);
    }

    /**
     * The pickup tab is rebuilt from the current fields on each call, so a change to selectedDate,
     * startHour or startMinute shows only after this runs.
     */
    public final void updateStartTimeText() {
        StringUtils.appendAndSetText(new StringBuilder().append(selectedDate).append(" ").append(startHour).append(":"),
                startMinute, ((SkootarTimeChooseActivity) this.view).startTimeText);
    }

}
