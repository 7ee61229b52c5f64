/*
 * Reports a share outcome to the listener that a SharePopupWindow holds weakly. Cancel and error
 * pass (1, false). Success shows a toast and passes (1, true).
 */
package unnamed;

import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ShareCallback implements ShareListener {
    public final SharePopupWindow owner;

    public ShareCallback(SharePopupWindow sharePopupWindow) {
        this.owner = sharePopupWindow;
    }

    /** A callback with no share popup, for callers that override every outcome. */
    public ShareCallback() {
        this(null);
    }

    @Override
    public void onCancel() {
        WeakReference<SharePopupWindow.OnShareListener> weakReference = this.owner.listenerRef;
        // The weak reference's target can be collected, so both the reference and its target are
        // checked. A collected listener simply gets no report.
        if (weakReference != null && weakReference.get() != null) {
            this.owner.listenerRef.get().onShareResult(1, false);
        }
    }

    @Override
    public void onError(Exception exc) {
        WeakReference<SharePopupWindow.OnShareListener> weakReference = this.owner.listenerRef;
        if (weakReference != null && weakReference.get() != null) {
            this.owner.listenerRef.get().onShareResult(1, false);
        }
    }

    @Override
    public void onSuccess() {
        // The toast is shown even when no listener remains to be told.
        ToastUtils.show(this.owner.activity.getString(R.string.share_success), Toast.LENGTH_SHORT);
        WeakReference<SharePopupWindow.OnShareListener> weakReference = this.owner.listenerRef;
        if (weakReference != null && weakReference.get() != null) {
            this.owner.listenerRef.get().onShareResult(1, true);
        }
    }
}
