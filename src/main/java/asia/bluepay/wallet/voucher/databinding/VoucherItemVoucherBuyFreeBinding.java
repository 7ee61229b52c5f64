package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.BlueExpandTextView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Views of a free voucher card. Unlike VoucherItemVoucherBuyBinding it has no AmountView, only a
 * tvAmount text. Its type, discount and SKU views use tv/ll-prefixed names, so the two bindings
 * cannot share fill-in code by field name alone.
 */
public final class VoucherItemVoucherBuyFreeBinding implements ViewBinding {

    @NonNull
    public BlueExpandTextView expandTvRuleContent;

    @NonNull
    public BlueExpandTextView expandTvRuleTitle;

    @NonNull
    public ImageView ivTypeIcon;

    @NonNull
    public ImageView ivSkuIcon;

    @NonNull
    public ImageView ivVoucherDetail;

    @NonNull
    public ImageView ivVoucherItemBg;

    @NonNull
    public RelativeLayout rlContainer;

    @NonNull
    public LinearLayout rlDetailContainerHeader;

    @NonNull
    public TextView tvVoucherDetail;

    @NonNull
    public TextView tvVoucherExpTime;

    @NonNull
    public LinearLayout llDiscountContainer;

    @NonNull
    public LinearLayout llSkuContainer;

    @NonNull
    public LinearLayout llType;

    @NonNull
    public TypefaceTextView tvDiscountPrice;

    @NonNull
    public TextView tvTypeName;

    @NonNull
    public TextView tvAmount;

    @NonNull
    public TextView tvDiscountUnit;

    @NonNull
    public TypefaceTextView tvSkuPrice;

    @NonNull
    public TextView tvSkuPriceUnit;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
