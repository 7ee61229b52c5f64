package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.capitalflows.RechargeSuccessActivity;

/**
 * Back button of the recharge result page: leaves the page the same way as its finish button.
 */
public final class ActionBarClickListener implements View.OnClickListener {
    public final RechargeSuccessActivity activity;

    public ActionBarClickListener(RechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getPresenter().finishAndNavigate();
    }
}
