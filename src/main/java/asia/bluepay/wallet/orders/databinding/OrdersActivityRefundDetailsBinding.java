/*
 * Binds the orders_activity_refund_details layout: a LinearLayout root with a CircleImageView, a
 * ListView, a RelativeLayout and five TextViews. inflate() builds the tree and passes it to
 * bind(). bind() resolves the eight ids in a fixed order. It either returns a fully populated
 * instance or throws naming the first id it could not find. Nothing here sets text, images or
 * listeners; the fields are handed out as they are.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class OrdersActivityRefundDetailsBinding implements ViewBinding {
    /**
     * findViewById's result is cast on assignment. If the view under civ_refund_friend_icon is not
     * a CircleImageView, bind() throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public CircleImageView civRefundFriendIcon;

    /**
     * ListView under lv_order_refund_detail; it shows rows only once the caller gives it an
     * adapter.
     */
    @NonNull
    public ListView lvOrderRefundDetail;

    @NonNull
    public RelativeLayout rlRefundDetailAskFriends;

    @NonNull
    public TextView tvRefundDetailCs;

    @NonNull
    public TextView tvRefundDetailMethod;

    @NonNull
    public TextView tvRefundDetailMoney;

    @NonNull
    public TextView tvRefundDetailStatus;

    @NonNull
    public TextView tvRefundFriendName;

    /**
     * The outermost LinearLayout of the layout, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersActivityRefundDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civRefundFriendIcon, @NonNull ListView lvOrderRefundDetail,
            @NonNull RelativeLayout rlRefundDetailAskFriends, @NonNull TextView tvRefundDetailCs,
            @NonNull TextView tvRefundDetailMethod, @NonNull TextView tvRefundDetailMoney,
            @NonNull TextView tvRefundDetailStatus, @NonNull TextView tvRefundFriendName) {
        this.rootView = rootView;
        this.civRefundFriendIcon = civRefundFriendIcon;
        this.lvOrderRefundDetail = lvOrderRefundDetail;
        this.rlRefundDetailAskFriends = rlRefundDetailAskFriends;
        this.tvRefundDetailCs = tvRefundDetailCs;
        this.tvRefundDetailMethod = tvRefundDetailMethod;
        this.tvRefundDetailMoney = tvRefundDetailMoney;
        this.tvRefundDetailStatus = tvRefundDetailStatus;
        this.tvRefundFriendName = tvRefundFriendName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere; the caller adds
        // getRoot() where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params but never attaches inside inflate(), so root is always the
        // layout's own LinearLayout. Attaching is a separate addView when attachToParent is true,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.orders_activity_refund_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersActivityRefundDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup share one error path: break leaves the block
        // with id holding the value just assigned. Example: a layout that has the first six ids
        // but lacks tv_refund_detail_status reports that id, and tv_refund_friend_name is never
        // checked.
        missingId: {
            id = R.id.civ_refund_friend_icon;
            CircleImageView civRefundFriendIcon = rootView.findViewById(id);
            if (civRefundFriendIcon == null) {
                break missingId;
            }

            id = R.id.lv_order_refund_detail;
            ListView lvOrderRefundDetail = rootView.findViewById(id);
            if (lvOrderRefundDetail == null) {
                break missingId;
            }

            id = R.id.rl_refund_detail_ask_friends;
            RelativeLayout rlRefundDetailAskFriends = rootView.findViewById(id);
            if (rlRefundDetailAskFriends == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail_cs;
            TextView tvRefundDetailCs = rootView.findViewById(id);
            if (tvRefundDetailCs == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail_method;
            TextView tvRefundDetailMethod = rootView.findViewById(id);
            if (tvRefundDetailMethod == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail_money;
            TextView tvRefundDetailMoney = rootView.findViewById(id);
            if (tvRefundDetailMoney == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail_status;
            TextView tvRefundDetailStatus = rootView.findViewById(id);
            if (tvRefundDetailStatus == null) {
                break missingId;
            }

            id = R.id.tv_refund_friend_name;
            TextView tvRefundFriendName = rootView.findViewById(id);
            if (tvRefundFriendName == null) {
                break missingId;
            }

            // Only reached after all eight views were found. The cast throws ClassCastException if
            // the layout's outermost tag is not a LinearLayout.
            return new OrdersActivityRefundDetailsBinding((LinearLayout) rootView, civRefundFriendIcon,
                    lvOrderRefundDetail, rlRefundDetailAskFriends, tvRefundDetailCs, tvRefundDetailMethod,
                    tvRefundDetailMoney, tvRefundDetailStatus, tvRefundFriendName);
        }
        // The NullPointerException carries the resource name of the missing id, which is far
        // easier to read than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
