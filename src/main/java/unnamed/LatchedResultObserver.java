/*
 * Observer that writes success or failure into the first slot of a shared array and then releases
 * a latch, so a waiting thread can block until the request ends and then read the outcome.
 */
package unnamed;

import android.app.Dialog;

import java.util.concurrent.CountDownLatch;

public class LatchedResultObserver extends DialogObserver {

    public final boolean[] results;
    public final CountDownLatch latch;

    public LatchedResultObserver(PushReporter2 reporter, Dialog dialog, boolean[] results, CountDownLatch latch) {
        super(dialog);
        this.results = results;
        this.latch = latch;
    }

    @Override
    public void onNext(Object data) {
        results[0] = true;
        latch.countDown();
    }

    @Override
    public void onError(Throwable e) {
        results[0] = false;
        latch.countDown();
    }
}
