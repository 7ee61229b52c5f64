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
 * Views of one voucher card in the get list: status icon, today tips, use button, detail header,
 * and discount and reduct price blocks. It matches VoucherLayoutListItemBinding field for field
 * except that it has no tvLimitWarming.
 */
public final class VoucherLayoutListGetItemBinding implements ViewBinding {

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
