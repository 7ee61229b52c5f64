/*
 * Holds the nine child views of orders_dialog_friend_pay_select plus the LinearLayout root. They
 * are three ImageViews, an AutoRelativeLayout, two RelativeLayouts, two TextViews and a plain
 * View. bind() resolves them in a fixed order and throws a NullPointerException naming the first
 * missing id. The inflate() overloads only create the tree, attach it if asked, and call bind().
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
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class OrdersDialogFriendPaySelectBinding implements ViewBinding {
    @NonNull
    public ImageView ivClose;

    @NonNull
    public ImageView ivQr;

    @NonNull
    public ImageView ivWhatsapp;

    /**
     * Found under re_root and typed AutoRelativeLayout, so it is a different object from the
     * LinearLayout returned by getRoot().
     */
    @NonNull
    public AutoRelativeLayout reRoot;

    @NonNull
    public RelativeLayout rlQr;

    @NonNull
    public RelativeLayout rlWhatsapp;

    @NonNull
    public TextView tvPrice;

    @NonNull
    public TextView tvTitle;

    /**
     * Typed as View, so view_divider may be any view class; only its presence is checked.
     */
    @NonNull
    public View viewDivider;

    @NonNull
    private final LinearLayout rootView;

    public OrdersDialogFriendPaySelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivQr, @NonNull ImageView ivWhatsapp,
            @NonNull AutoRelativeLayout reRoot, @NonNull RelativeLayout rlQr,
            @NonNull RelativeLayout rlWhatsapp, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivQr = ivQr;
        this.ivWhatsapp = ivWhatsapp;
        this.reRoot = reRoot;
        this.rlQr = rlQr;
        this.rlWhatsapp = rlWhatsapp;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersDialogFriendPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersDialogFriendPaySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. addView runs when attachToParent is true and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.orders_dialog_friend_pay_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersDialogFriendPaySelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup and read after a break. Example: with rl_qr and
        // tv_title both absent, rl_qr (fifth) is reported and the later ids are never examined.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            ImageView ivQr = rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp;
            ImageView ivWhatsapp = rootView.findViewById(id);
            if (ivWhatsapp == null) {
                break missingId;
            }

            id = R.id.re_root;
            AutoRelativeLayout reRoot = rootView.findViewById(id);
            if (reRoot == null) {
                break missingId;
            }

            id = R.id.rl_qr;
            RelativeLayout rlQr = rootView.findViewById(id);
            if (rlQr == null) {
                break missingId;
            }

            id = R.id.rl_whatsapp;
            RelativeLayout rlWhatsapp = rootView.findViewById(id);
            if (rlWhatsapp == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // All nine views were found. The cast throws ClassCastException unless the root is a
            // LinearLayout.
            return new OrdersDialogFriendPaySelectBinding((LinearLayout) rootView, ivClose, ivQr,
                    ivWhatsapp, reRoot, rlQr, rlWhatsapp, tvPrice, tvTitle, viewDivider);
        }
        // Turns the missing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
