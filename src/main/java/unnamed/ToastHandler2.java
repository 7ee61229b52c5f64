package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Shows queued texts one after another in a single Toast on the main thread. Message 1 shows the
 * head of the queue; message 2, sent after the display time, removes it and shows the next;
 * message 3 clears everything. The head stays queued while it is on screen, so it counts toward
 * the capacity of three, and toast must be set before messages 1 or 3 arrive.
 */
public class ToastHandler2 extends Handler implements ToastDurations {

    public volatile Queue<CharSequence> messageQueue = new ArrayBlockingQueue(3);
    public Toast toast;

    public volatile boolean isShowing;


    public ToastHandler2() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // peek rather than poll, so the text stays in the queue until message 2 removes it
                // after its display time.
                CharSequence message = messageQueue.peek();
                if (message != null) {
                    toast.setText(message);
                    toast.show();
                    int showTime = 2000;
                    // Texts longer than 20 characters get the long duration; with the 200 ms
                    // margin, a 25-character text waits 3700 ms, and a short one 2200 ms.
                    if (message.length() > 20) {
                        showTime = 3500;
                    }
                    sendEmptyMessageDelayed(2, (long) (showTime + 200));
                    return;
                }
                // An empty queue means nothing is left to show, so the showing flag is cleared and
                // no follow-up is scheduled.
                isShowing = false;
                return;
            case 2:
                messageQueue.poll();
                // After removing the text just shown, the next one, if any, is shown at once by
                // re-sending message 1.
                if (!messageQueue.isEmpty()) {
                    sendEmptyMessage(1);
                    return;
                } else {
                    isShowing = false;
                    return;
                }
            // Clears the queue and hides the current toast; a message 2 already scheduled then
            // finds the queue empty and only clears the flag.
            case 3:
                isShowing = false;
                messageQueue.clear();
                toast.cancel();
                return;
            default:
                return;
        }
    }
}
