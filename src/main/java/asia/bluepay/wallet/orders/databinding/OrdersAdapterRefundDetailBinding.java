package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * View binding for one refund detail row: icon, content, process and time texts, and a line view.
 */
public final class OrdersAdapterRefundDetailBinding implements ViewBinding {
    @NonNull
    public CircleImageView civRefundDetailIcon;

    @NonNull
    public TextView tvRefundDetailContent;

    @NonNull
    public TextView tvRefundDetailProcess;

    @NonNull
    public TextView tvRefundDetailTime;

    @NonNull
    public View viewDetailLine1;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
