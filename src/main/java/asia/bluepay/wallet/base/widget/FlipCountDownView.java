/*
 * Shows a countdown as two-digit hour, minute and second texts inflated from a layout, and ticks
 * once a second through a Handler on the main looper. startCountDown clears any pending tick and
 * posts message 1 with the seconds in arg1. Each handled message shows that value and, while it is
 * above zero, posts the next one with one less after 1000 ms. At zero it notifies the listener and
 * removes any pending tick.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import unnamed.Layouts;
import unnamed.ViewIds;

public class FlipCountDownView extends LinearLayout {
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;

    public CountDownHandler handler;
    public OnCountDownListener countDownListener;

    public FlipCountDownView(Context context) {
        this(context, null);
    }

    public FlipCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(Layouts.base_layout_flip_count_down, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourView = findViewById(ViewIds.tv_hour);
        minuteView = findViewById(ViewIds.tv_minute);
        secondView = findViewById(ViewIds.tv_second);
        handler = new CountDownHandler(this);
    }

    public void startCountDown(int second) {
        // Clearing first means that calling start again replaces the running chain rather than
        // adding a second one that would tick twice per second.
        handler.removeMessages(1);
        // The first value is shown when the main looper handles this message, not during this
        // call.
        handler.obtainMessage(1, second, 0).sendToTarget();
    }

    /**
     * Only stops the chain, so the last value stays on screen and the listener is not called.
     */
    public void stopCountDown() {
        handler.removeMessages(1);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.countDownListener = listener;
    }

    public interface OnCountDownListener {
        void onCountDownFinish();
    }

    /**
     * For 3725 seconds: hour 1, minute (3725 - 3600) / 60 = 2, second 5, shown as 01, 02, 05.
     * Hours of 100 or more show all their digits.
     */
    public static void setRemainingTime(FlipCountDownView view, int leftTime) {
        int hour = leftTime / (60 * 60);
        int minute = (leftTime - hour * (60 * 60)) / 60;
        int second = (leftTime - hour * (60 * 60) - minute * 60);
        view.hourView.setText((hour >= 10 ? "" : "0") + hour);
        view.minuteView.setText((minute >= 10 ? "" : "0") + minute);
        view.secondView.setText((second >= 10 ? "" : "0") + second);
    }


    /**
     * Static, and holds the view through a WeakReference, so queued messages keep no strong
     * reference to the view.
     */
    public static class CountDownHandler extends Handler {
        public WeakReference<FlipCountDownView> viewRef;

        public CountDownHandler(FlipCountDownView view) {
            super(Looper.getMainLooper());
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Super runs the default handling first, then the tick logic below runs.
            super.dispatchMessage(msg);
            FlipCountDownView view = viewRef.get();
            // Once the view has been collected no next message is posted, so the chain ends.
            if (view == null) return;
            if (msg.what == 1) {
                int leftTime = msg.arg1;
                FlipCountDownView.setRemainingTime(view, leftTime);
                // Starting at 2 shows 02, then 01 after one second, then 00 after two seconds,
                // when the listener fires.
                if (leftTime > 0) {
                    Message message = obtainMessage(1, leftTime - 1, 0);
                    sendMessageDelayed(message, 1000);
                } else {
                    if (view.countDownListener != null) {
                        view.countDownListener.onCountDownFinish();
                    }
                    view.stopCountDown();
                }
            }
        }
    }
}
