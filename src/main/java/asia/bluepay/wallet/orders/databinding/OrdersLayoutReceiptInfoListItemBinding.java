/*
 * Inflates the orders_layout_receipt_info_list_item layout and wraps its LinearLayout root. Unlike
 * the bindings whose lookups sit in bind, this one resolves its child views in the constructor, so
 * inflate, bind and direct construction all yield the same populated fields. Each field holds the
 * view found at construction time and is not refreshed afterwards.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersLayoutReceiptInfoListItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A null rootView passed straight to the constructor throws NullPointerException at the first
     * findViewById, since the null check lives only in bind.
     */
    public OrdersLayoutReceiptInfoListItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The layout has no view for llInfoHeader, so it stays null.
        ivChecked = rootView.findViewById(R.id.iv_checked);
        // Each lookup returns the first matching view in the root's subtree; a view whose type
        // differs from the field type throws ClassCastException on assignment, aborting
        // construction.
        tvName = rootView.findViewById(R.id.tv_name);
        tvUserPhone = rootView.findViewById(R.id.tv_user_phone);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
        tvDefaultFlag = rootView.findViewById(R.id.tv_default_flag);
        ivModifyInfo = rootView.findViewById(R.id.iv_modify_info);
        viewDivider = rootView.findViewById(R.id.view_divider);
        // A missing id here leaves the field null without any error.
        tvAddressTag = rootView.findViewById(R.id.tv_address_tag);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public ImageView ivChecked;

    @NonNull public TextView tvName;

    @NonNull public TextView tvUserPhone;

    @NonNull public TextView tvTitle;

    @NonNull public TextView tvSubTitle;

    @NonNull public LinearLayout llInfoHeader;

    @NonNull public TextView tvDefaultFlag;

    @NonNull public ImageView ivModifyInfo;

    @NonNull public View viewDivider;

    @NonNull public TextView tvAddressTag;

    @NonNull
    public static OrdersLayoutReceiptInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated row carries no LayoutParams from its root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root, not the parent, is returned for binding.
        View root = inflater.inflate(R.layout.orders_layout_receipt_info_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutReceiptInfoListItemBinding bind(@NonNull View rootView) {
        // Turns a null root into NullPointerException with the message rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutReceiptInfoListItemBinding((LinearLayout) rootView);
    }
}
