/*
 * Ignores attach and detach events; the owner given to the constructor is not stored.
 */
package unnamed;

import android.view.View;

public class NoOpAttachStateListener implements View.OnAttachStateChangeListener {
    public NoOpAttachStateListener(AttachStateOwner owner) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }
}
