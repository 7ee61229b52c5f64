/*
 * Inflates the orders_layout_order_detail layout and wraps its root LinearLayout behind the
 * ViewBinding interface. Both inflate overloads end in bind, and bind is the only path here that
 * checks the root before building an instance, so code that already holds an inflated root should
 * call bind rather than the public constructor. The root reference is final and set once, and
 * getRoot returns that same object on every call.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public final class OrdersLayoutOrderDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutOrderDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public NestedScrollView scrollVContainer;

    @NonNull public TextView tvOrderStatus;

    @NonNull public LinearLayout llOrderStatusWaitForPayment;

    @NonNull public TextView tvOrderStatusTips;

    @NonNull public TextView tvOrderStatusCurrency;

    @NonNull public TypefaceTextView tvOrdersStatusMoneyForPay;

    @NonNull public TextView tvOrderStatusWaitForPaymentPreEn;

    @NonNull public TextView tvOrdersShowIdCopy;

    @NonNull public WrapOneLineLayout llBottomButtonContainer;

    @NonNull public ImageView ivLocationIcon;

    @NonNull public TextView tvUserName;

    @NonNull public TextView tvUserPhone;

    @NonNull public TextView tvUserLocation;

    @NonNull public LinearLayout llGroupBuyContainer;

    @NonNull public View viewGroupBuySeperator;

    @NonNull public RelativeLayout rlProductInfoContainer;

    @NonNull public ImageView ivSku;

    @NonNull public TextView tvSkuDescription;

    @NonNull public TextView tvTagResend;

    @NonNull public TextView tvSpuText;

    @NonNull public TextView tvProductNum;

    @NonNull public TextView tvSkuNowPriceCurrency;

    @NonNull public LinearLayout llGoodsPrice;

    @NonNull public TextView tvGoodsPrice;

    @NonNull public LinearLayout llGoodsFreight;

    @NonNull public TextView tvGoodsFreight;

    @NonNull public LinearLayout llGoodsDiscount;

    @NonNull public TextView tvGoodsDiscount;

    @NonNull public LinearLayout llGoodsPriceTotally;

    @NonNull public TextView tvGoodsPriceTotally;

    @NonNull public View llGoodsPriceDivider;

    @NonNull public TextView tvOrderBillOrderId;

    @NonNull public TextView tvOrderBillOrderTime;

    @NonNull public ImageView ivReceiptTimeIcon;

    @NonNull public TextView tvReceiptTime;

    @NonNull public ImageView ivPayDetailType;

    @NonNull
    public static OrdersLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true: with a non-null parent
        // the inflater still builds the root's LayoutParams from it, and the call returns the
        // inflated root itself instead of the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.orders_layout_order_detail, parent, false);
        // Attaching is done by hand after inflation; attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutOrderDetailBinding bind(@NonNull View rootView) {
        // NonNull is only an annotation, so this check makes a null root fail at once with the
        // message rootView instead of being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than LinearLayout throws ClassCastException here.
        return new OrdersLayoutOrderDetailBinding((LinearLayout) rootView);
    }
}
