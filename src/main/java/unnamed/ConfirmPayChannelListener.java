/*
 * Adapts the order-confirm activity to the pay-channel adapter's listener type by holding a
 * reference to that activity.
 */
package unnamed;

import asia.bluepay.wallet.orders.adapter.OrderPayChannelAdapter;
import asia.bluepay.wallet.orders.page.comfirm.VMPayOrderConfirmActivity;

public class ConfirmPayChannelListener implements OrderPayChannelAdapter.PayChannelListener {

    public final VMPayOrderConfirmActivity activity;

    public ConfirmPayChannelListener(VMPayOrderConfirmActivity activity) {
        this.activity = activity;
    }
}
