package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Views of a voucher row in its disabled form: header, image, name, price with unit, a rules list
 * and a divider. Unlike VoucherLayoutBuyItemBinding, it has no plus, subtract or count views.
 */
public final class VoucherLayoutBuyDisableItemBinding implements ViewBinding {

    @NonNull
    public ImageView ivVoucherItem;

    @NonNull
    public RelativeLayout rlHeader;

    @NonNull
    public RelativeLayout rlVoucherContainer;

    @NonNull
    public RecyclerView rlVoucherRules;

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
    @Override
    public View getRoot() {
        return null;
    }
}
