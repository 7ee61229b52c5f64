/*
 * Inflates the orders_layout_receipt_info layout and wraps its LinearLayout root. The two inflate
 * overloads differ only in whether a parent supplies layout params and whether the root is added
 * to it; both hand the fresh root to bind, which null-checks and casts it. The public fields are
 * mutable references typed to the widgets they hold, including PhoneEditText and
 * WrapMultiRadioGroup.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.orders.widget.WrapMultiRadioGroup;

public final class OrdersLayoutReceiptInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutReceiptInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public LinearLayout llShoppingAddress;

    @NonNull public TextView tvDeliveryName;

    @NonNull public TextView tvDeliverySubName;

    @NonNull public TextView tvDefaultAddressTipsTitle;

    @NonNull public TextView tvDefaultAddressTipsSubtitle;

    @NonNull public LinearLayout rlTagContainer;

    @NonNull public TextView tvTagTitle;

    @NonNull public WrapMultiRadioGroup wrapContentContainer;

    @NonNull public View viewTagDivider;

    @NonNull public TextView tvConfirmDeliveryDistance;

    @NonNull public ImageView ivIconPhoneNumber;

    @NonNull public PhoneEditText etConfirmPhoneNumber;

    @NonNull public TextView tvPayConfirmNumberWarns;

    @NonNull public EditText etConfirmName;

    @NonNull public Button btnInfoSave;

    @NonNull public CheckBox checkboxDefault;

    @NonNull
    public static OrdersLayoutReceiptInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root itself, which bind needs; with
        // attachToRoot true it would return the parent.
        View root = inflater.inflate(R.layout.orders_layout_receipt_info, parent, false);
        // Manual attach after inflation; a null parent with attachToParent true throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView; a root that is not a LinearLayout
        // fails on the cast that follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutReceiptInfoBinding((LinearLayout) rootView);
    }
}
