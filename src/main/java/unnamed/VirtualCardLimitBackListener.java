/*
 * Makes a back control on the virtual card limit screen behave like the system back key by calling
 * the activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.VirtualCardLimitActivity;

public class VirtualCardLimitBackListener implements View.OnClickListener {
    public final VirtualCardLimitActivity activity;

    public VirtualCardLimitBackListener(VirtualCardLimitActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
