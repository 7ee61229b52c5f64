/*
 * Inflates the orders_list_rv_item layout and wraps its LinearLayout root, resolving child views
 * once in the constructor. Because the lookups live in the constructor, inflate, bind and direct
 * construction all produce the same fields, and each field keeps the view found at construction.
 * Several fields use view types that differ from the layout, as the constructor's own comment
 * records, so code using this binding must check those fields before use.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.orders.widget.WrapOneLineLayout;

public final class OrdersListRvItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Passing null straight to the constructor throws NullPointerException at the first lookup, as
     * the null check lives only in bind.
     */
    public OrdersListRvItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The layout has no view for rlOrderProductInfoContainer, and rl_container and
        // tv_order_product_price_total are a LinearLayout and a plain TextView there, so
        // rlOrderProductInfoContainer, rlContainer and tvOrderProductPriceTotal stay null.
        rlOrderHeader = rootView.findViewById(R.id.rl_order_header);
        tvOrderShowId = rootView.findViewById(R.id.tv_order_show_id);
        tvCopyTitle = rootView.findViewById(R.id.tv_copy_title);
        tvOrderState = rootView.findViewById(R.id.tv_order_state);
        // Each lookup searches the root's subtree and takes the first match; a type mismatch with
        // its field throws ClassCastException and aborts inflate and bind too.
        ivOrderImage = rootView.findViewById(R.id.iv_order_image);
        tvTagResend = rootView.findViewById(R.id.tv_tag_resend);
        tvSpuText = rootView.findViewById(R.id.tv_spu_text);
        tvOrderProductName = rootView.findViewById(R.id.tv_order_product_name);
        tvOrderProductNum = rootView.findViewById(R.id.tv_order_product_num);
        tvOrderProductPrice = rootView.findViewById(R.id.tv_order_product_price);
        tvOrderProductPriceTotalHeader = rootView.findViewById(R.id.tv_order_product_price_total_header);
        // Must be a WrapOneLineLayout or subclass for the assignment to succeed.
        llWaitingPaymentContainer = rootView.findViewById(R.id.ll_waiting_payment_container);
        // Must be a FrameLayout or subclass; a missing id leaves it null.
        groupbuyPendingLayout = rootView.findViewById(R.id.groupbuy_pending_layout);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public RelativeLayout rlContainer;

    @NonNull public LinearLayout rlOrderHeader;

    @NonNull public TextView tvOrderShowId;

    @NonNull public TextView tvCopyTitle;

    @NonNull public TextView tvOrderState;

    @NonNull public ImageView ivOrderImage;

    @NonNull public RelativeLayout rlOrderProductInfoContainer;

    @NonNull public TextView tvTagResend;

    @NonNull public TextView tvSpuText;

    @NonNull public TextView tvOrderProductName;

    @NonNull public TextView tvOrderProductNum;

    @NonNull public TextView tvOrderProductPrice;

    @NonNull public TextView tvOrderProductPriceTotalHeader;

    @NonNull public TypefaceTextView tvOrderProductPriceTotal;

    @NonNull public WrapOneLineLayout llWaitingPaymentContainer;

    @NonNull public FrameLayout groupbuyPendingLayout;

    @NonNull
    public static OrdersListRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row's root has no LayoutParams from its layout_* attributes, which
        // a list adapter usually wants from the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersListRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the root; attaching, if asked, is a separate
        // step.
        View root = inflater.inflate(R.layout.orders_list_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersListRvItemBinding bind(@NonNull View rootView) {
        // Gives a null root a NullPointerException with the message rootView before the cast and
        // the lookups.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersListRvItemBinding((LinearLayout) rootView);
    }
}
