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

/**
 * Binding for the pay confirm screen. Several fields share names with
 * OrdersLayoutVmPayConfirmThBinding but not always types: tvSkuNowPrice is a TextView here and a
 * TypefaceTextView there.
 */
public final class OrdersLayoutVmPayConfirmBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutVmPayConfirmBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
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

    /**
     * Plus and subtract each have a separate click area View besides the icon. A listener set only
     * on the icon does not fire for touches that land only on the area.
     */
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

    /**
     * Same VoucherSelectView type and field name as in OrdersLayoutVmPayConfirmThBinding, so
     * voucher code can target either binding's field.
     */
    @NonNull public VoucherSelectView voucherLayout;

    @NonNull public RelativeLayout rlBottomConfirmContainer;

    @NonNull public TypefaceTextView tvPriceNow;

    @NonNull public TextView tvAmountCurrentTotally;

    @NonNull public Button btnVmPayConfirm;

    @NonNull public TextView tvVmSecKillTips;

    @NonNull
    public static OrdersLayoutVmPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.orders_layout_vm_pay_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutVmPayConfirmBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutVmPayConfirmBinding((LinearLayout) rootView);
    }
}
