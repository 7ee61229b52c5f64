/*
 * Inflates the orders_layout_vm_pay_confirm layout and wraps its LinearLayout root. All child
 * lookups happen in the constructor, so inflate, bind and direct construction give the same set of
 * filled fields, each holding the view found at that moment. bind adds only the null check and the
 * cast; inflate adds inflation and optional attachment. Because every field is public and mutable,
 * callers can read views directly, and any reassignment by a caller replaces the reference for all
 * users of the same instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.orders.widget.VoucherSelectView;

public final class OrdersLayoutVmPayConfirmBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A null rootView given straight to the constructor throws NullPointerException at the first
     * findViewById, as only bind checks for null.
     */
    public OrdersLayoutVmPayConfirmBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The layout has no view for llInfoHeader, ivIconLocation, ivIconLocationRight, tvPromoTag,
        // viewPaymentChannelI, tvAmountTotallyTitle or rlBottomConfirmContainer, and tv_price_now is a
        // plain TextView there, so those fields and tvPriceNow stay null.
        scrollViewContainer = rootView.findViewById(R.id.scroll_view_container);
        // Each lookup searches the root's whole subtree and takes the first match; where the id
        // belongs to a view of a different type than the field, the implicit cast throws
        // ClassCastException and construction fails.
        ivSku = rootView.findViewById(R.id.iv_sku);
        tvSkuTitle = rootView.findViewById(R.id.tv_sku_title);
        tvProductSpu = rootView.findViewById(R.id.tv_product_spu);
        tvSkuDescription = rootView.findViewById(R.id.tv_sku_description);
        tvSkuOriginalPrice = rootView.findViewById(R.id.tv_sku_original_price);
        tvSkuNowPriceCurrency = rootView.findViewById(R.id.tv_sku_now_price_currency);
        tvSkuNowPrice = rootView.findViewById(R.id.tv_sku_now_price);
        // The plus and subtract images and their separate click-area views are four distinct
        // lookups, so code that needs both the icon and its touch area must use both fields.
        ivSkuAmountPlus = rootView.findViewById(R.id.iv_sku_amount_plus);
        viewPlusClickArea = rootView.findViewById(R.id.view_plus_click_area);
        tvNowSelectedNum = rootView.findViewById(R.id.tv_now_selected_num);
        ivSkuAmountSubtract = rootView.findViewById(R.id.iv_sku_amount_subtract);
        viewSubtractClickArea = rootView.findViewById(R.id.view_subtract_click_area);
        // Typed as LinearLayout, so the view under this id must be a LinearLayout or subclass.
        haveNotSelectedAddressContainer = rootView.findViewById(R.id.have_not_selected_address_container);
        tvAddressEmptyHint = rootView.findViewById(R.id.tv_address_empty_hint);
        // Must be a RelativeLayout or subclass, or the assignment throws ClassCastException.
        rlAddressContainer = rootView.findViewById(R.id.rl_address_container);
        tvAddressTitle1 = rootView.findViewById(R.id.tv_address_title1);
        tvAddressTitle2 = rootView.findViewById(R.id.tv_address_title2);
        tvDefaultFlag = rootView.findViewById(R.id.tv_default_flag);
        tvAddressTag = rootView.findViewById(R.id.tv_address_tag);
        llSelectReceiptDate = rootView.findViewById(R.id.ll_select_receipt_date);
        tvSelectReceiptDate = rootView.findViewById(R.id.tv_select_receipt_date);
        deliveryDateSeparator = rootView.findViewById(R.id.delivery_date_separator);
        rlPromoContainer = rootView.findViewById(R.id.rl_promo_container);
        tvPromo = rootView.findViewById(R.id.tv_promo);
        rlSelectedAddressTipsContainer = rootView.findViewById(R.id.rl_selected_address_tips_container);
        tvSelectedAddressTips = rootView.findViewById(R.id.tv_selected_address_tips);
        viewSeperator = rootView.findViewById(R.id.view_seperator);
        // Must be a LinearLayout, while rv_pay_channel on the next line must be a RecyclerView.
        llPaymentChannelContainer = rootView.findViewById(R.id.ll_payment_channel_container);
        rvPayChannel = rootView.findViewById(R.id.rv_pay_channel);
        llDeliveryLayoutContainer = rootView.findViewById(R.id.ll_delivery_layout_container);
        rlPayConfirmContainer = rootView.findViewById(R.id.rl_pay_confirm_container);
        tvReceiptUserName = rootView.findViewById(R.id.tv_receipt_user_name);
        tvReceiptUserPhone = rootView.findViewById(R.id.tv_receipt_user_phone);
        llTotalView = rootView.findViewById(R.id.ll_total_view);
        tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
        // Must be a VoucherSelectView or subclass for the assignment to succeed.
        voucherLayout = rootView.findViewById(R.id.voucher_layout);
        tvAmountCurrentTotally = rootView.findViewById(R.id.tv_amount_current_totally);
        // A missing id leaves a field null without error; only a type mismatch throws.
        btnVmPayConfirm = rootView.findViewById(R.id.btn_vm_pay_confirm);
        tvVmSecKillTips = rootView.findViewById(R.id.tv_vm_sec_kill_tips);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public NestedScrollView scrollViewContainer;

    @NonNull public ImageView ivSku;

    @NonNull public TextView tvSkuTitle;

    @NonNull public TextView tvProductSpu;

    @NonNull public TextView tvSkuDescription;

    @NonNull public TextView tvSkuOriginalPrice;

    @NonNull public TextView tvSkuNowPriceCurrency;

    @NonNull public TextView tvSkuNowPrice;

    @NonNull public ImageView ivSkuAmountPlus;

    @NonNull public View viewPlusClickArea;

    @NonNull public TextView tvNowSelectedNum;

    @NonNull public ImageView ivSkuAmountSubtract;

    @NonNull public View viewSubtractClickArea;

    @NonNull public LinearLayout llInfoHeader;

    @NonNull public ImageView ivIconLocation;

    @NonNull public LinearLayout haveNotSelectedAddressContainer;

    @NonNull public TextView tvAddressEmptyHint;

    @NonNull public RelativeLayout rlAddressContainer;

    @NonNull public TextView tvAddressTitle1;

    @NonNull public TextView tvAddressTitle2;

    @NonNull public TextView tvDefaultFlag;

    @NonNull public TextView tvAddressTag;

    @NonNull public ImageView ivIconLocationRight;

    @NonNull public LinearLayout llSelectReceiptDate;

    @NonNull public TextView tvSelectReceiptDate;

    @NonNull public View deliveryDateSeparator;

    @NonNull public RelativeLayout rlPromoContainer;

    @NonNull public TextView tvPromoTag;

    @NonNull public TextView tvPromo;

    @NonNull public RelativeLayout rlSelectedAddressTipsContainer;

    @NonNull public TextView tvSelectedAddressTips;

    @NonNull public View viewSeperator;

    @NonNull public LinearLayout llPaymentChannelContainer;

    @NonNull public RecyclerView rvPayChannel;

    @NonNull public View viewPaymentChannelI;

    @NonNull public LinearLayout llDeliveryLayoutContainer;

    @NonNull public RelativeLayout rlPayConfirmContainer;

    @NonNull public TextView tvReceiptUserName;

    @NonNull public TextView tvReceiptUserPhone;

    @NonNull public LinearLayout llTotalView;

    @NonNull public TextView tvAmountTotallyTitle;

    @NonNull public TextView tvTotalPrice;

    @NonNull public VoucherSelectView voucherLayout;

    @NonNull public RelativeLayout rlBottomConfirmContainer;

    @NonNull public TypefaceTextView tvPriceNow;

    @NonNull public TextView tvAmountCurrentTotally;

    @NonNull public Button btnVmPayConfirm;

    @NonNull public TextView tvVmSecKillTips;

    @NonNull
    public static OrdersLayoutVmPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from its layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the root, which the constructor's
        // lookups run against.
        View root = inflater.inflate(R.layout.orders_layout_vm_pay_confirm, parent, false);
        // Manual attach; attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmBinding bind(@NonNull View rootView) {
        // Fails early with the message rootView instead of inside the constructor's first lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutVmPayConfirmBinding((LinearLayout) rootView);
    }
}
