/*
 * Handler that redraws a BoomColorFlowerView on request: a message whose what is 1 calls
 * invalidate, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import asia.bluepay.wallet.payresult.view.BoomColorFlowerView;

/**
 * 手动触发invalidate
 */
public class InvalidateHandler extends Handler {

    public final BoomColorFlowerView boomColorFlowerView;

    /**
     * The no-argument Handler constructor binds to the current thread's looper, so this must be
     * created on a thread that has one, such as the main thread.
     */
    public InvalidateHandler(BoomColorFlowerView view) {
        this.boomColorFlowerView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            this.boomColorFlowerView.invalidate();
        }
    }
}
