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
import asia.bluepay.wallet.voucher.ui.widget.AmountView;

/**
 * Views of one purchasable voucher card. The fields are public and not final, so any holder can
 * replace them. The card carries both a discount block and a reduct block, each with its own price
 * and unit text, plus an AmountView for the quantity.
 */
public final class VoucherItemVoucherBuyBinding implements ViewBinding {

    @NonNull
    public BlueExpandTextView expandTvRuleContent;

    @NonNull
    public BlueExpandTextView expandTvRuleTitle;

    @NonNull
    public ImageView ivSkuIcon;

    @NonNull
    public ImageView ivVoucherDetail;

    @NonNull
    public ImageView ivVoucherItemBg;

    @NonNull
    public ImageView ivVoucherItemTypeIcon;

    @NonNull
    public RelativeLayout rlContainer;

    @NonNull
    public LinearLayout rlDetailContainerHeader;

    @NonNull
    public TextView tvVoucherDetail;

    @NonNull
    public TextView tvVoucherExpTime;

    @NonNull
    public TextView tvVoucherItemTypeName;

    @NonNull
    public AmountView amountView;

    @NonNull
    public LinearLayout discountContainer;

    @NonNull
    public LinearLayout reductContainer;

    @NonNull
    public TypefaceTextView discountPrice;

    @NonNull
    public TypefaceTextView reductSkuPrice;

    @NonNull
    public TextView discountUnit;

    @NonNull
    public TextView reductSkuPriceUnit;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
