package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Forwards messages to another handler and ignores failures caused by an invalid window.
 */
public final class DelegatingHandler extends Handler {

    public Handler delegate;

    public DelegatingHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only these two exceptions are swallowed; anything else from the delegate still
        // propagates. delegate must be non-null.
        try {
            delegate.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            // window no longer usable, drop the message
        }
    }
}
