/*
 * Counts down a time and writes what is left into the view's text as hours, minutes and seconds,
 * each padded by AppHelper.padNumber, and shows all zeros when it finishes.
 */
package unnamed;

import android.os.CountDownTimer;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFGroupShareActivity;
import asia.bluepay.client.business.module.major.SFGroupShareActivityPresenter;

public class RestTimer extends CountDownTimer {

    public final SFGroupShareActivityPresenter presenter;

    public RestTimer(SFGroupShareActivityPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.view.lastTimeText.setText(String.format(
                presenter.view.getString(R.string.sf_group_rest_time),
                "00", "00", "00"));
    }

    @Override
    public void onTick(long l) {
        // Once the screen is gone or closing, the timer cancels itself rather than writing into a
        // dead view.
        if (presenter.view == null || presenter.view.isFinishing() ||
                presenter.view.isDestroy()) {
            cancel();
            return;
        }
        // For l = 3725500 ms: sec is 3725, hour is 1, minute is (3725 - 3600) / 60 = 2 and second
        // is 5. Hours are not capped at 24.
        long sec = l / 1000;
        long hour = sec / 60 / 60;
        long minute = (sec - hour * 60 * 60) / 60;
        long second = (sec - hour * 60 * 60 - minute * 60);

        presenter.view.lastTimeText.setText(String.format(
                presenter.view.getString(R.string.sf_group_rest_time),
                AppHelper.padNumber(hour), AppHelper.padNumber(minute), AppHelper.padNumber(second)));
    }
}
