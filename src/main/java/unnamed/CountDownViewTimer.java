/*
 * Drives a CountDownView's arc: each tick sets sweepAngle from the elapsed time and redraws, and
 * onFinish draws a full circle and notifies the view's listener if one is set.
 */
package unnamed;

import android.os.CountDownTimer;

import asia.bluepay.client.business.common.view.CountDownView;

public class CountDownViewTimer extends CountDownTimer {
    public final CountDownView view;

    public CountDownViewTimer(CountDownView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed time is measured against a fixed 3600 ms; e.g. 900 ms left gives
        // (3600-900)/3600*360 = 270 degrees.
        this.view.sweepAngle = ((float) (3600L - millisUntilFinished)) / 3600.0f * 360.0f;
        this.view.invalidate();
    }

    @Override
    public void onFinish() {
        this.view.sweepAngle = 360.0f;
        this.view.invalidate();
        if (this.view.countDownListener != null) {
            this.view.countDownListener.onFinishCount();
        }
    }
}
