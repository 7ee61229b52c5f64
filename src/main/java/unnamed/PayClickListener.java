package unnamed;

import android.view.View;

import asia.bluepay.wallet.cashier.activity.PrePayActivity;

/**
 * "Pay" on the pre-pay page: opens the cashier for the request that the page shows.
 */
public class PayClickListener implements View.OnClickListener {
    public final PrePayActivity activity;

    public PayClickListener(PrePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.request != null) {
            PayManager.getInstance().start(activity, activity.request);
        }
    }
}
