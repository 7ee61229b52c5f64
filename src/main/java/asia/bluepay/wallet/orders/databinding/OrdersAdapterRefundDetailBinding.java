/*
 * Wraps one orders_adapter_refund_detail row: a LinearLayout root holding a CircleImageView, three
 * TextViews and a plain View. It is built through inflate() or bind(). bind() resolves all five
 * ids once, so code holding the binding can update the row later without more lookups.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class OrdersAdapterRefundDetailBinding implements ViewBinding {
    /**
     * The view under civ_refund_detail_icon must be a CircleImageView, or the cast on assignment
     * in bind() throws ClassCastException.
     */
    @NonNull
    public CircleImageView civRefundDetailIcon;

    @NonNull
    public TextView tvRefundDetailContent;

    @NonNull
    public TextView tvRefundDetailProcess;

    @NonNull
    public TextView tvRefundDetailTime;

    /**
     * Typed only as View, so any view class is accepted under view_detail_line1; only its presence
     * is checked.
     */
    @NonNull
    public View viewDetailLine1;

    /**
     * The row's root, returned unchanged by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersAdapterRefundDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civRefundDetailIcon, @NonNull TextView tvRefundDetailContent,
            @NonNull TextView tvRefundDetailProcess, @NonNull TextView tvRefundDetailTime,
            @NonNull View viewDetailLine1) {
        this.rootView = rootView;
        this.civRefundDetailIcon = civRefundDetailIcon;
        this.tvRefundDetailContent = tvRefundDetailContent;
        this.tvRefundDetailProcess = tvRefundDetailProcess;
        this.tvRefundDetailTime = tvRefundDetailTime;
        this.viewDetailLine1 = viewDetailLine1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersAdapterRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row detached, with no parent to apply the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersAdapterRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated row itself. Attaching happens only through
        // addView and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.orders_adapter_refund_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersAdapterRefundDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Five lookups run in a fixed order, and a break carries the current id to the error path
        // below. Example: a row missing tv_refund_detail_content and view_detail_line1 reports
        // only tv_refund_detail_content.
        missingId: {
            id = R.id.civ_refund_detail_icon;
            CircleImageView civRefundDetailIcon = rootView.findViewById(id);
            if (civRefundDetailIcon == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail_content;
            TextView tvRefundDetailContent = rootView.findViewById(id);
            if (tvRefundDetailContent == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail_process;
            TextView tvRefundDetailProcess = rootView.findViewById(id);
            if (tvRefundDetailProcess == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail_time;
            TextView tvRefundDetailTime = rootView.findViewById(id);
            if (tvRefundDetailTime == null) {
                break missingId;
            }

            id = R.id.view_detail_line1;
            View viewDetailLine1 = rootView.findViewById(id);
            if (viewDetailLine1 == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the row's root is any other
            // class.
            return new OrdersAdapterRefundDetailBinding((LinearLayout) rootView, civRefundDetailIcon,
                    tvRefundDetailContent, tvRefundDetailProcess, tvRefundDetailTime, viewDetailLine1);
        }
        // Turns the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
