package unnamed;

import android.view.View;
import android.widget.Toast;

import asia.bluepay.wallet.pickupcode.ui.activity.PickupCodeDetailActivity;

/**
 * One listener serves three buttons. action picks what a click does, and target must be a
 * PickupCodeDetailActivity for every type.
 */
public final class PickupCodeClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PickupCodeClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            PickupCodeDetailActivity.saveQrPicture((PickupCodeDetailActivity) this.target);
        } else if (this.action == 1) {
            // Actions 1 and 2 log the same refund click. Action 1 only toasts the getDayToRefund
            // count, while action 2 opens the refund confirmation.
            Analytics.getInstance().logEvent("page_pickupcode", "event_click_refund", null);
            PickupCodeDetailActivity pickupCodeDetailActivity = (PickupCodeDetailActivity) this.target;
            ToastUtils.show(pickupCodeDetailActivity.getString(StringResIds.pickup_refund_after_days_of_purchase, new Object[]{String.valueOf(pickupCodeDetailActivity.mPickupCodeMsg.getDayToRefund())}), Toast.LENGTH_SHORT);
        } else if (this.action == 2) {
            Analytics.getInstance().logEvent("page_pickupcode", "event_click_refund", null);
            PickupCodeDetailActivity.showRefundConfirm((PickupCodeDetailActivity) this.target);
        } else {
            // Any action other than 0, 1 or 2 throws on click.
            throw null;
        }
    }
}
