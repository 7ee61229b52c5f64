/*
 * Lets a PayManager serve as a BackKeyDialog action: running it calls reset on that manager.
 */
package unnamed;

public class CallbackForwarder implements BackKeyDialog {

    public final PayManager callback;

    public CallbackForwarder(PayManager callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.reset();
    }
}
