package unnamed;

import android.view.View;

import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity;

/**
 * One listener serves three buttons. getType picks the action, and target must be a
 * PickupCodeDetailActivity for every type.
 */
public final class PickupCodeClickListener implements View.OnClickListener {
    public final int getType;
    public final Object target;

    public PickupCodeClickListener(int i, Object obj) {
        this.getType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.getType;
        if (i == 0) {
            PickupCodeDetailActivity.saveQrPicture((PickupCodeDetailActivity) this.target);
        } else if (i == 1) {
            // Types 1 and 2 log the same refund click. Type 1 only toasts the getDayToRefund
            // count, while type 2 opens the refund confirmation.
            Analytics analytics = Analytics.getInstance();
            analytics.logEvent("page_pickupcode", "event_click_refund", null);
            PickupCodeDetailActivity pickupCodeDetailActivity = (PickupCodeDetailActivity) this.target;
            ToastUtils.show(pickupCodeDetailActivity.getString(StringResIds.pickup_refund_after_days_of_purchase, new Object[]{String.valueOf(pickupCodeDetailActivity.mPickupCodeMsg.getDayToRefund())}), 0);
        } else if (i == 2) {
            Analytics analytics2 = Analytics.getInstance();
            analytics2.logEvent("page_pickupcode", "event_click_refund", null);
            PickupCodeDetailActivity.showRefundConfirm((PickupCodeDetailActivity) this.target);
        } else {
            // Any type other than 0, 1 or 2 throws on click.
            throw null;
        }
    }
}
