/*
 * Adapts a LocationHelper.FailureCallback to OnFailureListener by forwarding each exception
 * unchanged to the callback given at construction.
 */
package unnamed;

import org.norvevik.g.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
    private final LocationHelper.FailureCallback callback;

    public TaskFailureListener(LocationHelper.FailureCallback callback_) {
        super();
        this.callback = callback_;
    }

    @Override
    public final void onFailure(Exception e_) {
        this.callback.onFailure(e_);
    }
}
