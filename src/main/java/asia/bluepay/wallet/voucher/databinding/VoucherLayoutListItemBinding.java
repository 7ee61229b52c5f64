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
 * Views of one voucher card in the voucher list. It adds tvLimitWarming to the fields of
 * VoucherLayoutListGetItemBinding; all other names and types match, so shared bind code must
 * handle that one field separately.
 */
public final class VoucherLayoutListItemBinding implements ViewBinding {

    @NonNull
    public BlueExpandTextView expandTvRuleContent;

    @NonNull
    public BlueExpandTextView expandTvRuleTitle;

    @NonNull
    public ImageView ivSkuIcon;

    @NonNull
    public ImageView ivStatus;

    @NonNull
    public ImageView ivVoucherDetail;

    @NonNull
    public ImageView ivVoucherItemBg;

    @NonNull
    public ImageView ivVoucherItemStyleBg;

    @NonNull
    public ImageView ivVoucherItemTypeIcon;

    @NonNull
    public RelativeLayout rlContainer;

    @NonNull
    public LinearLayout rlDetailContainerHeader;

    @NonNull
    public TextView tvLimitWarming;

    @NonNull
    public TextView tvSkuName;

    @NonNull
    public TextView tvTodayTips;

    @NonNull
    public TextView tvUseBtn;

    @NonNull
    public TextView tvVoucherDetail;

    @NonNull
    public TextView tvVoucherExpTime;

    @NonNull
    public TextView tvVoucherItemTypeName;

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
