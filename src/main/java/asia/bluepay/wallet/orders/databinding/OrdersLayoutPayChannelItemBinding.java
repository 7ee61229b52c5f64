/*
 * Inflates the orders_layout_pay_channel_item layout and wraps its LinearLayout root for callers
 * that build one row per inflation. inflate with no parent gives a root without generated layout
 * params, while the three-argument form lets a parent supply them.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersLayoutPayChannelItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutPayChannelItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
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

    @NonNull
    public static OrdersLayoutPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout_* attributes are not applied, which matters
        // for a row that is later placed in a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so its return value is always the new root;
        // attaching, if asked, happens on the next line.
        View root = inflater.inflate(R.layout.orders_layout_pay_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutPayChannelItemBinding bind(@NonNull View rootView) {
        // Rejects a null root with the message rootView before the LinearLayout cast, which throws
        // ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutPayChannelItemBinding((LinearLayout) rootView);
    }
}
