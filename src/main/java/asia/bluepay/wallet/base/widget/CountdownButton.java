package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A "send code" button that counts down: while counting it is disabled and shows the seconds
 * left ("59s"); at the end it gets its own text back, is enabled again and tells the listener
 * with 0 left.
 */
public class CountdownButton extends AppCompatButton {

    public interface OnCountingDownListener {
        /**
         * @param millisUntilFinished time left, 0 when the countdown has ended
         * @param countDownInterval   milliseconds between two calls
         */
        void onCountingDown(long millisUntilFinished, long countDownInterval);
    }

    /**
     * The same listener with its step spelled onTick.
     */
    public interface OnCountdownListener extends OnCountingDownListener {
        void onTick(long millisUntilFinished, long countDownInterval);

        @Override
        default void onCountingDown(long millisUntilFinished, long countDownInterval) {
            onTick(millisUntilFinished, countDownInterval);
        }
    }

    private static final long INTERVAL = 1000L;
    // setTimeUnit: 0 milliseconds, 1 seconds, 2 minutes
    private static final long[] UNIT_MILLIS = {1L, 1000L, 60000L};

    private long countdown = 60L;
    private int timeUnit = 1;
    private boolean counting;
    private CharSequence idleText;
    private ColorStateList idleTextColors;
    private Integer disabledTextColor;
    private CountDownTimer timer;
    private long endAt;
    private OnCountingDownListener listener;

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Length of the next countdown, in the unit set by setTimeUnit (seconds by default).
     */
    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setTimeUnit(int timeUnit) {
        if (timeUnit >= 0 && timeUnit < UNIT_MILLIS.length) {
            this.timeUnit = timeUnit;
        }
    }

    public void setOnCountingDownListener(OnCountingDownListener listener) {
        this.listener = listener;
    }

    /**
     * Text colour used while counting.
     */
    public void setTextColorResDisable(int color) {
        this.disabledTextColor = color;
    }

    public void startCountdown() {
        if (counting) {
            stopTimer();
        } else {
            idleText = getText();
            idleTextColors = getTextColors();
        }
        counting = true;
        setEnabled(false);
        if (disabledTextColor != null) {
            setTextColor(disabledTextColor);
        }
        long total = countdown * UNIT_MILLIS[timeUnit];
        endAt = SystemClock.elapsedRealtime() + total;
        showRemaining(total);
        startTimer(total);
    }

    private void startTimer(long total) {
        timer = new CountDownTimer(total, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
                if (listener != null) {
                    listener.onCountingDown(millisUntilFinished, INTERVAL);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                restore();
                if (listener != null) {
                    listener.onCountingDown(0L, INTERVAL);
                }
            }
        };
        timer.start();
    }

    public void startCounting() {
        startCountdown();
    }

    public void start() {
        startCountdown();
    }

    /**
     * Stops counting and gives the button its text back, without calling the listener.
     */
    public void stopCountdown() {
        stopTimer();
        if (counting) {
            restore();
        }
    }

    public void stopCounting() {
        stopCountdown();
    }

    public void stop() {
        stopCountdown();
    }

    public void cancelCountdown() {
        stopCountdown();
    }

    public void reset() {
        stopCountdown();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (counting && timer == null) {
            startTimer(Math.max(0L, endAt - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void restore() {
        counting = false;
        setText(idleText);
        if (idleTextColors != null) {
            setTextColor(idleTextColors);
        }
        setEnabled(true);
    }

    private void showRemaining(long millis) {
        long seconds = (millis + 999L) / 1000L;
        setText(seconds + "s");
    }
}
