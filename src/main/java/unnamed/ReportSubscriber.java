/*
 * Receives the result of a push report request. The subscription is handed to the optional
 * listener, a reply or an error is only logged, and completion does nothing.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Logs the answer to a push status report (arrived, clicked, removed); a failure is only logged. */
public class ReportSubscriber implements Observer<Object> {
    public final PushTokenReporter reporter;
    public final PushResultListener listener;

    public ReportSubscriber(PushTokenReporter reporter, PushResultListener listener) {
        this.reporter = reporter;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // When the listener is null, the Disposable is handed to no one from here.
        if (listener != null) {
            listener.onResult(d);
        }
    }

    @Override
    public void onNext(Object result) {
        BlueLog.debug("PushReport", "report done: " + result);
    }

    @Override
    public void onError(Throwable e) {
        BlueLog.warn("PushReport", "report failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
