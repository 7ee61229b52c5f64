/*
 * Passes a successful virtual card limit reply, with the activity, to
 * VirtualCardLimitActivity.showLimit. Dialog handling is inherited from DialogObserver.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardLimitEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.VirtualCardLimitActivity;

public class VirtualCardLimitCallback extends DialogObserver {
    public final VirtualCardLimitActivity activity;

    public VirtualCardLimitCallback(VirtualCardLimitActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast is unchecked; any other result type throws ClassCastException.
        VirtualCardLimitEntity data = (VirtualCardLimitEntity) result;
        VirtualCardLimitActivity.showLimit(activity, data);
    }
}
