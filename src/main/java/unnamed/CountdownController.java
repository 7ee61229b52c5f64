package unnamed;

import android.os.CountDownTimer;

/**
 * Counts down from a number of seconds, showing the time left each second in format (HH, MM and
 * SS are replaced, see CountdownTimer) and telling finishListener at the end.
 */
public class CountdownController {
    public String format;
    public TickDisplay display;
    public CountdownFinishListener finishListener;
    public CountDownTimer timer;

    /** Starts (or restarts) the count from the given seconds. */
    public void start(long seconds) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountdownTimer(this, seconds * 1000L, 1000L);
        timer.start();
    }

    public interface TickDisplay {
        void show(long millisUntilFinished, String time);
    }

    public interface CountdownFinishListener {
        void onFinish();
    }
}
