/*
 * Forwards a failed location task's exception to the fused location callback, so failures arrive
 * through that callback's own delivery path.
 */
package unnamed;

import org.norvevik.g.tasks.OnFailureListener;

public final class FailureCallbackListener implements OnFailureListener {
    private final FusedLocationCallback callback;

    public FailureCallbackListener(FusedLocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.callback.deliverFailure(exc);
    }
}
