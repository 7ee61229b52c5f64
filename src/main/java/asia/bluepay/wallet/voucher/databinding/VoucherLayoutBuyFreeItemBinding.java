package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Views of a free voucher row. It shows the count in tvNowSelectedNum but has no plus or subtract
 * icons. Its llVoucherNumberContainer is a plain LinearLayout, whereas the purchasable row uses an
 * AutoLinearLayout.
 */
public final class VoucherLayoutBuyFreeItemBinding implements ViewBinding {

    @NonNull
    public ImageView ivVoucherItem;

    @NonNull
    public LinearLayout llVoucherNumberContainer;

    @NonNull
    public RelativeLayout rlContainer;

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
    @Override
    public View getRoot() {
        return null;
    }
}
