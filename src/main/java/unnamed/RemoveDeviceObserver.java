/*
 * Handles the answer to removing a login device. On success the item is dropped from the settings
 * screen's adapter list and the list is redrawn. A no-data answer or a failure opens a warning
 * dialog through the presenter, showing the message that came back.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import asia.bluepay.client.business.module.user.setup.devicemanager.beans.SafeUpManagerItemInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of removing a login device: the row leaves the list, or the server message is shown.
 */
public class RemoveDeviceObserver extends DialogObserver<Object> {
    public final SafeSetUpActivityPresenter presenter;
    public final SafeUpManagerItemInfo item;

    public RemoveDeviceObserver(SafeSetUpActivityPresenter presenter, Dialog dialog, SafeUpManagerItemInfo item) {
        super(dialog);
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onData(Object data) {
        // Assumes the presenter's view is the SafeSetUpActivity; with any other view, the cast
        // throws.
        SafeSetUpActivity activity = (SafeSetUpActivity) presenter.view;
        activity.safeUpAdapter.dataList.remove(item);
        // The list is changed in place, so the adapter must be told before the row disappears from
        // the screen.
        activity.safeUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        SafeSetUpActivityPresenter.showWarningDialog(presenter, e.getErrorMessage());
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        SafeSetUpActivityPresenter.showWarningDialog(presenter, errorMsg);
    }
}
