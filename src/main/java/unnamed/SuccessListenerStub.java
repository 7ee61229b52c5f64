/*
 * Singleton success listener whose onSuccess casts its argument to Void and calls onSuccess on a
 * LocationHelper.FailureCallback reference.
 */
package unnamed;

import org.norvevik.g.tasks.OnSuccessListener;

public final class SuccessListenerStub implements OnSuccessListener {

    public static final SuccessListenerStub INSTANCE = new SuccessListenerStub();

    private SuccessListenerStub() {}

    @Override
    public final void onSuccess(Object o) {
        ((LocationHelper.FailureCallback) null).onSuccess((Void) o);
    }
}
