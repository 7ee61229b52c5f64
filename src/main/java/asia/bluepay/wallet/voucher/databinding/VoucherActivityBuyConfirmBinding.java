/*
 * Gives typed access to the views of the voucher_activity_buy_confirm layout: a RelativeLayout
 * root and fourteen children found by id. The inflate methods build the view tree and pass its
 * root to bind. bind looks up each child in a fixed order, stops at the first one it cannot find
 * and throws with that id's name. Only when every lookup succeeds does bind cast the root and call
 * the constructor, so a binding returned by inflate or bind holds no null view.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Every field is public and final, so the set of views cannot change once the object exists; bind
 * is the path that checks each view is present before the constructor runs.
 */
public final class VoucherActivityBuyConfirmBinding implements ViewBinding {
    /**
     * The top view of the layout; getRoot returns this same object, and bind gets it by casting
     * the view it was given, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CheckBox cbIcon;

    @NonNull
    public final ImageView ivPayType;

    @NonNull
    public final RecyclerView listVoucher;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final NestedScrollView scrollViewContainer;

    @NonNull
    public final TextView tvItemAmount;

    @NonNull
    public final TextView tvItemPrice;

    @NonNull
    public final TextView tvPayChannel;

    @NonNull
    public final TextView tvPayName;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Stores each reference as given without checking it; a caller other than bind must supply
     * non-null views itself.
     */
    public VoucherActivityBuyConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnConfirm, @NonNull CheckBox cbIcon, @NonNull ImageView ivPayType,
            @NonNull RecyclerView listVoucher, @NonNull LinearLayout llConfirm,
            @NonNull NestedScrollView scrollViewContainer, @NonNull TextView tvItemAmount,
            @NonNull TextView tvItemPrice, @NonNull TextView tvPayChannel,
            @NonNull TextView tvPayName, @NonNull TextView tvPayPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cbIcon = cbIcon;
        this.ivPayType = ivPayType;
        this.listVoucher = listVoucher;
        this.llConfirm = llConfirm;
        this.scrollViewContainer = scrollViewContainer;
        this.tvItemAmount = tvItemAmount;
        this.tvItemPrice = tvItemPrice;
        this.tvPayChannel = tvPayChannel;
        this.tvPayName = tvPayName;
        this.tvPayPrice = tvPayPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherActivityBuyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherActivityBuyConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root; a non-null
        // parent only supplies layout params for it, and attaching is done in the next step.
        View root = inflater.inflate(R.layout.voucher_activity_buy_confirm, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null because
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherActivityBuyConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the labeled block so that after any break it still holds the id
        // whose lookup returned null, for the throw below.
        missingId: {
            id = R.id.btn_confirm;
            // findViewById searches rootView and every descendant; if a view with this id exists
            // but is not a Button, the assignment throws ClassCastException instead of reaching
            // the missing-view message.
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cb_icon;
            CheckBox cbIcon = rootView.findViewById(id);
            if (cbIcon == null) {
                break missingId;
            }

            id = R.id.iv_pay_type;
            ImageView ivPayType = rootView.findViewById(id);
            if (ivPayType == null) {
                break missingId;
            }

            id = R.id.list_voucher;
            RecyclerView listVoucher = rootView.findViewById(id);
            if (listVoucher == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = rootView.findViewById(id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.scroll_view_container;
            NestedScrollView scrollViewContainer = rootView.findViewById(id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            // The order of lookups decides what is reported: if tv_item_amount and tv_title are
            // both absent, the break happens here with id set to R.id.tv_item_amount, and tv_title
            // is never checked.
            id = R.id.tv_item_amount;
            TextView tvItemAmount = rootView.findViewById(id);
            if (tvItemAmount == null) {
                break missingId;
            }

            id = R.id.tv_item_price;
            TextView tvItemPrice = rootView.findViewById(id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_channel;
            TextView tvPayChannel = rootView.findViewById(id);
            if (tvPayChannel == null) {
                break missingId;
            }

            id = R.id.tv_pay_name;
            TextView tvPayName = rootView.findViewById(id);
            if (tvPayName == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = rootView.findViewById(id);
            if (tvPayPrice == null) {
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

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root cast runs only after all fourteen lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new VoucherActivityBuyConfirmBinding((RelativeLayout) rootView, btnConfirm, cbIcon,
                    ivPayType, listVoucher, llConfirm, scrollViewContainer, tvItemAmount, tvItemPrice,
                    tvPayChannel, tvPayName, tvPayPrice, tvPrice, tvTitle, tvTotal);
        }
        // getResourceName returns the full package:type/entry form, such as a name ending in
        // id/tv_total when that view is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
