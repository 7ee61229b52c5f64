/*
 * Forwards the BackKeyDialog completion to the PayManager, whose reset runs each time onComplete
 * fires.
 */
package unnamed;

public class DelegatingCallback implements BackKeyDialog {
    public final PayManager callback;

    public DelegatingCallback(PayManager callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.reset();
    }
}
