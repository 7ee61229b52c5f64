/*
 * Counts down the time left to complete an SF seat order. Each tick writes the remaining minutes
 * and seconds into tvRemainTime through the sf_ticket_order_remain_time format. On expiry it shows
 * 00:00 and a confirm dialog whose OK button calls cancelSeatSelect on the presenter. Every step
 * casts the presenter's view to SFSeatSelectActivity, so that view must be one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;

/**
 * Drives the order countdown on the SF seat-select screen: every tick rewrites tvRemainTime, and on
 * expiry a dialog is shown whose OK button cancels the order.
 */
public class SeatSelectCountDownTimer extends CountDownTimer {

    public final SFSeatSelectActivityPresenter presenter;

    /**
     * Both durations are in milliseconds and go straight to CountDownTimer; the countdown only
     * runs once start() is called on this timer.
     */
    public SeatSelectCountDownTimer(SFSeatSelectActivityPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // The ticks show remaining time only while the timer runs, so the expired state writes
        // 00:00 itself.
        String remainTimeFormat = ((SFSeatSelectActivity) presenter.view).getString(R.string.sf_ticket_order_remain_time);
        ((SFSeatSelectActivity) presenter.view).tvRemainTime.setText(String.format(remainTimeFormat, "00:00"));

        // Time is up: tell the user the order is closed and leave on confirmation
        Context context = ((SFSeatSelectActivity) presenter.view);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.context = context;
        builder.message = builder.context.getResources().getString(R.string.sf_ticket_order_quit);
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            presenter.cancelSeatSelect();
        };
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = positiveListener;

        // Only context, message, OK text and OK listener are set above, so cancelable,
        // touch-outside and the cancel and dismiss listeners take whatever the builder holds.
        ConfirmDialog confirmDialog = new ConfirmDialog(builder.context);
        confirmDialog.setCancelable(builder.cancelable);
        confirmDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(builder.onCancelListener);
        confirmDialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        // The key listener is attached only when the builder has one.
        if (onKeyListener != null) {
            confirmDialog.setOnKeyListener(onKeyListener);
        }
        confirmDialog.builder = builder;
        confirmDialog.show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds left, then split. For example, 125400 ms gives 125 s, 2 minutes and 5
        // seconds, shown as 02:05.
        long millis = millisUntilFinished / 1000;
        int minutes = (int) (millis / 60);
        long seconds = millis - minutes * 60;

        String strMinute = Long.toString(minutes);
        // Values below 10 get a leading zero to keep two digits; 100 minutes or more would show
        // three.
        strMinute = minutes < 10 ? "0" + strMinute : strMinute;

        String strSecond = Long.toString(seconds);
        strSecond = seconds < 10 ? "0" + strSecond : strSecond;

        String remainTimeFormat = ((SFSeatSelectActivity) presenter.view).getString(R.string.sf_ticket_order_remain_time);
        ((SFSeatSelectActivity) presenter.view).tvRemainTime.setText(String.format(remainTimeFormat, strMinute + ":" + strSecond));
    }
}
