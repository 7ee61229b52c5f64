/*
 * Responds to the back key by resetting the given PayManager.
 */
package unnamed;

public class ForwardingCallback implements BackKeyDialog {

    public final PayManager target;

    public ForwardingCallback(PayManager target) {
        this.target = target;
    }

    @Override
    public void onBackKey() {
        target.reset();
    }
}
