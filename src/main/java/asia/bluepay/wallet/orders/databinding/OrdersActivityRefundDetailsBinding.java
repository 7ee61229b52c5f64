package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * View binding for the refund details screen: refund status, amount and method, the detail list,
 * and the friend row with its icon and name.
 */
public final class OrdersActivityRefundDetailsBinding implements ViewBinding {
    @NonNull
    public CircleImageView civRefundFriendIcon;

    @NonNull
    public ListView lvOrderRefundDetail;

    @NonNull
    public RelativeLayout rlRefundDetailAskFriends;

    @NonNull
    public TextView tvRefundDetailCs;

    @NonNull
    public TextView tvRefundDetailMethod;

    @NonNull
    public TextView tvRefundDetailMoney;

    @NonNull
    public TextView tvRefundDetailStatus;

    @NonNull
    public TextView tvRefundFriendName;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
