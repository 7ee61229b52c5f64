/*
 * Inflates the orders_layout_vm_pay_confirm_th layout and wraps its LinearLayout root, resolving
 * child views in the constructor so every way of creating an instance fills the same fields. It
 * shares several ids and field names with OrdersLayoutVmPayConfirmBinding but declares its own
 * set, and some fields typed here as TypefaceTextView or AutoLinearLayout get no lookup at all.
 * bind only null-checks and casts the root before construction.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.orders.widget.VoucherSelectView;

import com.zhy.autolayout.AutoLinearLayout;

public final class OrdersLayoutVmPayConfirmThBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Called directly with null, the constructor throws NullPointerException at the first lookup,
     * because the null check exists only in bind.
     */
    public OrdersLayoutVmPayConfirmThBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The layout has no view for tvSkuNowPriceCurrency, llProductNumberContainer,
        // tvAmountTotallyTitle or tvAmountCurrentTotally, and tv_sku_now_price and tv_price_now are
        // plain TextViews there, so those fields and tvSkuNowPrice and tvPriceNow stay null.
        ivSku = rootView.findViewById(R.id.iv_sku);
        tvSkuTitle = rootView.findViewById(R.id.tv_sku_title);
        tvSkuDescription = rootView.findViewById(R.id.tv_sku_description);
        tvSkuOriginalPrice = rootView.findViewById(R.id.tv_sku_original_price);
        // The amount controls here have no separate click-area views, unlike
        // OrdersLayoutVmPayConfirmBinding, so touch handling can only go on the image views
        // themselves.
        ivSkuAmountPlus = rootView.findViewById(R.id.iv_sku_amount_plus);
        tvNowSelectedNum = rootView.findViewById(R.id.tv_now_selected_num);
        ivSkuAmountSubtract = rootView.findViewById(R.id.iv_sku_amount_subtract);
        llShippingContainer = rootView.findViewById(R.id.ll_shipping_container);
        rlPayConfirmContainer = rootView.findViewById(R.id.rl_pay_confirm_container);
        tvBillProductPrice = rootView.findViewById(R.id.tv_bill_product_price);
        tvBillVoucherPrice = rootView.findViewById(R.id.tv_bill_voucher_price);
        // Must be a VoucherSelectView or subclass, or the assignment throws ClassCastException.
        voucherLayout = rootView.findViewById(R.id.voucher_layout);
        // A missing id leaves the field null without error.
        btnVmPayConfirm = rootView.findViewById(R.id.btn_vm_pay_confirm);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public ImageView ivSku;

    @NonNull public TextView tvSkuTitle;

    @NonNull public TextView tvSkuDescription;

    @NonNull public TextView tvSkuOriginalPrice;

    @NonNull public TextView tvSkuNowPriceCurrency;

    @NonNull public TypefaceTextView tvSkuNowPrice;

    @NonNull public AutoLinearLayout llProductNumberContainer;

    @NonNull public ImageView ivSkuAmountPlus;

    @NonNull public TextView tvNowSelectedNum;

    @NonNull public ImageView ivSkuAmountSubtract;

    @NonNull public LinearLayout llShippingContainer;

    @NonNull public RelativeLayout rlPayConfirmContainer;

    @NonNull public TextView tvBillProductPrice;

    @NonNull public TextView tvBillVoucherPrice;

    @NonNull public VoucherSelectView voucherLayout;

    @NonNull public TextView tvAmountTotallyTitle;

    @NonNull public TypefaceTextView tvPriceNow;

    @NonNull public TextView tvAmountCurrentTotally;

    @NonNull public Button btnVmPayConfirm;

    @NonNull
    public static OrdersLayoutVmPayConfirmThBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmThBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the constructor's lookups run against the returned root.
        View root = inflater.inflate(R.layout.orders_layout_vm_pay_confirm_th, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmThBinding bind(@NonNull View rootView) {
        // Null fails here with the message rootView; a non-LinearLayout root fails on the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutVmPayConfirmThBinding((LinearLayout) rootView);
    }
}
