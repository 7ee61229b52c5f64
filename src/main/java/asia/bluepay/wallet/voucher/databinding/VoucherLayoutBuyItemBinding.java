package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Views of a purchasable voucher row, with plus and subtract icons around tvNowSelectedNum. Here
 * llVoucherNumberContainer is an AutoLinearLayout from the autolayout library, so code written for
 * the free row's LinearLayout field cannot be reused by type.
 */
public final class VoucherLayoutBuyItemBinding implements ViewBinding {

    @NonNull
    public ImageView ivVoucherAmountPlus;

    @NonNull
    public ImageView ivVoucherAmountSubtract;

    @NonNull
    public ImageView ivVoucherItem;

    @NonNull
    public RelativeLayout rlHeader;

    @NonNull
    public RelativeLayout rlVoucherContainer;

    @NonNull
    public RecyclerView rlVoucherRules;

    @NonNull
    public TextView tvNowSelectedNum;

    @NonNull
    public TypefaceTextView tvVoucherBuyRule;

    @NonNull
    public TextView tvVoucherName;

    @NonNull
    public TypefaceTextView tvVoucherPrice;

    @NonNull
    public TextView tvVoucherPriceUnit;

    @NonNull
    public View viewVoucherDivider;

    @NonNull
    public AutoLinearLayout llVoucherNumberContainer;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
