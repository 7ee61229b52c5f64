/*
 * Binds orders_dialog_price_detail, the largest layout in this group: fourteen child views under a
 * LinearLayout root. They are an ImageView, four LinearLayouts, an AutoRelativeLayout, six
 * TextViews and two plain Views. bind() resolves them one at a time in a fixed order and throws
 * with the resource name of the first id it cannot find. Both inflate() overloads create the tree
 * and pass it to bind(). The instance only carries references; the code holding it fills in the
 * text.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class OrdersDialogPriceDetailBinding implements ViewBinding {
    @NonNull
    public ImageView ivClose;

    /**
     * LinearLayout under ll_cost; like the other fields, non-null in any instance bind() returns.
     */
    @NonNull
    public LinearLayout llCost;

    @NonNull
    public LinearLayout llDiscount;

    @NonNull
    public LinearLayout llOriginPrice;

    @NonNull
    public LinearLayout llSummary;

    /**
     * AutoRelativeLayout under re_root, so it cannot be the LinearLayout returned by getRoot().
     */
    @NonNull
    public AutoRelativeLayout reRoot;

    @NonNull
    public TextView tvDiscount;

    @NonNull
    public TextView tvOriginLeft;

    @NonNull
    public TextView tvShippingCost;

    @NonNull
    public TextView tvSummaryPrice;

    @NonNull
    public TextView tvTitle;

    @NonNull
    public TextView tvTotalPrice;

    /**
     * viewLine and viewLine2 are typed View, so any view class is accepted under view_line and
     * view_line2; only their presence is checked.
     */
    @NonNull
    public View viewLine;

    @NonNull
    public View viewLine2;

    /**
     * The LinearLayout root, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Several parameters share a type (four LinearLayouts, six TextViews, two Views), so swapped
     * arguments would still compile; callers must keep this exact order.
     */
    public OrdersDialogPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llCost, @NonNull LinearLayout llDiscount,
            @NonNull LinearLayout llOriginPrice, @NonNull LinearLayout llSummary,
            @NonNull AutoRelativeLayout reRoot, @NonNull TextView tvDiscount,
            @NonNull TextView tvOriginLeft, @NonNull TextView tvShippingCost,
            @NonNull TextView tvSummaryPrice, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
            @NonNull View viewLine, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llCost = llCost;
        this.llDiscount = llDiscount;
        this.llOriginPrice = llOriginPrice;
        this.llSummary = llSummary;
        this.reRoot = reRoot;
        this.tvDiscount = tvDiscount;
        this.tvOriginLeft = tvOriginLeft;
        this.tvShippingCost = tvShippingCost;
        this.tvSummaryPrice = tvSummaryPrice;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersDialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersDialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. addView is done separately when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.orders_dialog_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersDialogPriceDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each of the fourteen lookups, so after a break it names the
        // missing view. The order decides what is reported: with ll_summary (fifth) and
        // tv_total_price (twelfth) both absent, the message names ll_summary and the remaining ids
        // are never checked.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_cost;
            LinearLayout llCost = rootView.findViewById(id);
            if (llCost == null) {
                break missingId;
            }

            id = R.id.ll_discount;
            LinearLayout llDiscount = rootView.findViewById(id);
            if (llDiscount == null) {
                break missingId;
            }

            id = R.id.ll_origin_price;
            LinearLayout llOriginPrice = rootView.findViewById(id);
            if (llOriginPrice == null) {
                break missingId;
            }

            id = R.id.ll_summary;
            LinearLayout llSummary = rootView.findViewById(id);
            if (llSummary == null) {
                break missingId;
            }

            id = R.id.re_root;
            AutoRelativeLayout reRoot = rootView.findViewById(id);
            if (reRoot == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_origin_left;
            TextView tvOriginLeft = rootView.findViewById(id);
            if (tvOriginLeft == null) {
                break missingId;
            }

            id = R.id.tv_shipping_cost;
            TextView tvShippingCost = rootView.findViewById(id);
            if (tvShippingCost == null) {
                break missingId;
            }

            id = R.id.tv_summary_price;
            TextView tvSummaryPrice = rootView.findViewById(id);
            if (tvSummaryPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            // All fourteen views were found. The root cast throws ClassCastException unless the
            // root is a LinearLayout.
            return new OrdersDialogPriceDetailBinding((LinearLayout) rootView, ivClose, llCost,
                    llDiscount, llOriginPrice, llSummary, reRoot, tvDiscount, tvOriginLeft, tvShippingCost,
                    tvSummaryPrice, tvTitle, tvTotalPrice, viewLine, viewLine2);
        }
        // The resource name makes the failing view identifiable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
