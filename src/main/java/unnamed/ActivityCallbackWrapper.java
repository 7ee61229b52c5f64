/*
 * Wraps a CallbackHost as a CallbackHost.Callback and keeps it in a final field.
 */
package unnamed;

public class ActivityCallbackWrapper implements CallbackHost.Callback {
    public final CallbackHost mSavedFragment;

    public ActivityCallbackWrapper(CallbackHost f) {
        mSavedFragment = f;
    }
}
