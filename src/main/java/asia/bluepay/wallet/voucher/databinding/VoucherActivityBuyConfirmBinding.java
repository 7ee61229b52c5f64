package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the buy-confirm screen so callers reach them by field instead of looking each
 * one up by id. Every reference is final, so one instance always points at the same view tree.
 */
public final class VoucherActivityBuyConfirmBinding implements ViewBinding {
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

    /**
     * Returns the same RelativeLayout that was passed in as rootView, the top of this screen's
     * view tree.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
