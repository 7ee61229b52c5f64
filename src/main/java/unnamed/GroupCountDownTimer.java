/*
 * A CountDownTimer that writes the remaining time into the share activity's lastTimeView on each
 * tick, and zeros when it finishes. It reads the activity through the presenter's view each time
 * rather than holding it.
 */
package unnamed;

import android.os.CountDownTimer;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFGroupShareActivity;
import asia.bluepay.client.business.module.sf.SFGroupShareActivityPresenter;

/**
 * Counts down the time a shared group buy has left (SF), as hours, minutes and seconds.
 */
public class GroupCountDownTimer extends CountDownTimer {

    public final SFGroupShareActivityPresenter presenter;

    public GroupCountDownTimer(SFGroupShareActivityPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        SFGroupShareActivity activity = (SFGroupShareActivity) presenter.view;
        // A missing, finishing or destroyed activity is skipped, so nothing is written to the
        // views of a dead screen.
        if (activity == null || activity.isFinishing() || activity.isDestroy()) {
            return;
        }
        activity.lastTimeView.setText(String.format(activity.getString(R.string.sf_group_rest_time), "00", "00", "00"));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SFGroupShareActivity activity = (SFGroupShareActivity) presenter.view;
        if (activity == null || activity.isFinishing() || activity.isDestroy()) {
            // Cancelling here stops all further ticks once the screen is gone, rather than only
            // skipping this one.
            cancel();
            return;
        }
        // Splits the seconds into hours, minutes and seconds. For example, 3725000 ms gives 3725
        // s, hour 1, minute (3725-3600)/60 = 2 and second 3725-3600-120 = 5. Hours are not wrapped
        // at 24.
        long sec = millisUntilFinished / 1000;
        long hour = sec / 60 / 60;
        long minute = (sec - hour * 60 * 60) / 60;
        long second = sec - hour * 60 * 60 - minute * 60;
        activity.lastTimeView.setText(String.format(activity.getString(R.string.sf_group_rest_time),
                AppHelper.padNumber(hour), AppHelper.padNumber(minute), AppHelper.padNumber(second)));
    }
}
