/*
 * Forwards a click to the PayLimitSetActivity presenter's onConfirmClick; the clicked view is not
 * read.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.user.dailylimit.PayLimitSetActivity;

public class PayLimitSetClickListener implements View.OnClickListener {

    public final PayLimitSetActivity activity;

    public PayLimitSetClickListener(PayLimitSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPresenter().onConfirmClick();
    }
}
