package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.MultiFontSizeTextView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.voucher.ui.widget.BlueExpandLayout;
import asia.bluepay.wallet.voucher.ui.widget.RedCircleView;

/**
 * Views of the voucher buy layout: the voucher list, a collapsible free-voucher section, the
 * rlVoucherBuyCarContainer with ivCar and a RedCircleView count, the tips views, and the bottom
 * bar with current and old price. btnVmPayConfirm is declared as a TextView, not a Button, so
 * callers must not cast it to Button.
 */
public final class VoucherLayoutBuyBinding implements ViewBinding {

    @NonNull
    public TextView btnVmPayConfirm;

    @NonNull
    public BlueExpandLayout expandVoucherFree;

    @NonNull
    public ImageView ivCar;

    @NonNull
    public ImageView ivVoucherFreeCollapse;

    @NonNull
    public ImageView ivVoucherTipsAnim;

    @NonNull
    public RelativeLayout llVoucherFreeContainer;

    @NonNull
    public RelativeLayout rlVoucherBottomContainer;

    @NonNull
    public RelativeLayout rlVoucherBuyCarContainer;

    @NonNull
    public RecyclerView rvVoucherData;

    @NonNull
    public RecyclerView rvVoucherFreeContainer;

    @NonNull
    public LinearLayout rvVoucherTips;

    @NonNull
    public RelativeLayout rvVoucherTipsContainer;

    @NonNull
    public MultiFontSizeTextView textBottomSelectVoucherTips;

    @NonNull
    public RedCircleView tvAmountCurrentNumber;

    @NonNull
    public TextView tvAmountEmptyTips;

    @NonNull
    public TextView tvCurrencyUnit;

    @NonNull
    public TypefaceTextView tvPriceNow;

    @NonNull
    public TextView tvPriceOld;

    @NonNull
    public TypefaceTextView tvVoucherFreeHeader;

    @NonNull
    public View viewDialogShadow;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
