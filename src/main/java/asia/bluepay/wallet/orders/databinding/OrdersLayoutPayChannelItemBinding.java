package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one pay channel row. cbIcon is a CheckBox, which keeps its own checked state, so it
 * must be set explicitly each time the row is filled.
 */
public final class OrdersLayoutPayChannelItemBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public LinearLayout llContainer;

    @NonNull public TextView tvPaymentDesc;

    @NonNull public TextView tvHot;

    @NonNull public TextView tvPaymentChannelPrice;

    @NonNull public TextView tvMoneyNotEnoughTips;

    @NonNull public TextView tvPaymentChannelT1;

    @NonNull public TextView tvPaymentChannelT2;

    @NonNull public ImageView ivPaymentChannel;

    @NonNull public CheckBox cbIcon;
}
