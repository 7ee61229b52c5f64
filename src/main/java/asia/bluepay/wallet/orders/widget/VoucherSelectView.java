/*
 * Shows the voucher chosen for an order, or how many vouchers are available, in one inflated row
 * with a text, a tips line and an arrow. Callers feed it through updateAvailableVouchers() or
 * reset(), and both end in updateSelection(). That method stores the choice and its card number,
 * updates the texts and colors, and notifies the VoucherSelectListener. The getters then report
 * the selected voucher, its note and its card number.
 */
package asia.bluepay.wallet.orders.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.StringResources2;
import unnamed.VoucherClickListener;

public class VoucherSelectView extends FrameLayout {
    public Context context;
    public int layoutRes;
    public ImageView arrowIcon;

    public VoucherSelectListener callback;
    public View rootView;

    public TextView voucherText;
    public TextView tipsText;

    public SceneVoucherItemEntity selectedVoucher;

    /**
     * Empty when nothing is selected; getSelectedVoucherCardNo() returns "0" in that case.
     */
    public String cardNo = "";
    /**
     * Only stored here: the overridden setOnClickListener keeps the listener in this field instead
     * of attaching it to the view.
     */
    public View.OnClickListener clickListener;
    public boolean voucherEnabled;
    public int availableCount;
    /**
     * One-shot flag: when true, the next updateSelection() keeps pendingVoucher and skips the
     * callback, then clears the flag.
     */
    public boolean skipCallback = false;
    public SceneVoucherItemEntity pendingVoucher;

    public VoucherSelectView(Context context) {
        this(context, null);
    }

    public VoucherSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoucherSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        layoutRes = LayoutRes8.orders_voucher_select_layout;

        // Inflated with no parent and then added to this view; clicks on the row go to a
        // VoucherClickListener given this view.
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        voucherText = rootView.findViewById(IdRes6.tv_show_select_default_voucher);
        arrowIcon = rootView.findViewById(IdRes6.iv_show_select_voucher_dialog);
        tipsText = rootView.findViewById(IdRes6.tv_select_tips);

        rootView.setOnClickListener(new VoucherClickListener(this));

        addView(rootView);
    }

    public void updateAvailableVouchers(int vouchersAvailableNum, SceneVoucherItemEntity defaultVoucher) {
        availableCount = vouchersAvailableNum;

        // The arrow shows only when at least one voucher is available, though a non-null default
        // below shows it anyway.
        arrowIcon.setVisibility(vouchersAvailableNum > 0 ? View.VISIBLE : View.GONE);

        if (defaultVoucher == null) {
            updateSelection(null, false);
        } else {
            updateSelection(defaultVoucher, true);
        }
    }

    public void updateSelection(SceneVoucherItemEntity voucher, boolean hasSelection) {
        if (!skipCallback) {
            pendingVoucher = null;
        }

        // A true hasSelection requires a non-null voucher, because its card number is read at
        // once.
        if (hasSelection) {
            selectedVoucher = voucher;
            cardNo = selectedVoucher.getCardNo();

            arrowIcon.setVisibility(VISIBLE);
            voucherText.setText(selectedVoucher.getDiscountDes());
            voucherText.setTextColor(0xFFF9230D);
            if (selectedVoucher.getIsNoOriginalPrice() == 1) {
                tipsText.setText(StringResources2.orders_voucher_discount_coupons_use_rules_tips);
            } else {
                tipsText.setText(StringResources2.orders_voucher_discount_coupons_use_rules_tips);
            }
        } else {
            selectedVoucher = null;
            cardNo = "";

            // For example, availableCount 3 shows the "available" string formatted with 3, while 0
            // shows the no-voucher text in a different color and hides the arrow.
            if (availableCount > 0) {
                arrowIcon.setVisibility(VISIBLE);
                voucherText.setText(String.format(getResources().getString(
                        StringResources2.orders_voucher_num_available), availableCount));
                voucherText.setTextColor(0xFF1F2229);
            } else {
                arrowIcon.setVisibility(GONE);
                voucherText.setText(StringResources2.orders_voucher_product_voucher_no_available);
                voucherText.setTextColor(0xFF969799);
            }

            tipsText.setText(StringResources2.orders_voucher_discount_coupons_use_rules_tips);
        }
        if (callback != null && !skipCallback) {
            // The listener receives the argument as passed; both callers in this class pass null
            // when clearing.
            callback.onVoucherSelected(voucher);
        }
        skipCallback = false;
    }

    /**
     * Zeroes the count first so the cleared state shows the no-voucher text and a hidden arrow;
     * the listener is told null unless skipCallback is set.
     */
    public void reset() {
        availableCount = 0;
        updateSelection(null, false);
    }

    public SceneVoucherItemEntity getSelectSceneVoucher() {
        return selectedVoucher;
    }

    public String getSelectSceneVoucherDesc() {
        if (selectedVoucher != null) {
            return selectedVoucher.getmCardNote();
        }
        return "";
    }

    public String getSelectedVoucherCardNo() {
        if (!TextUtils.isEmpty(cardNo)) {
            return cardNo;
        } else {
            return "0";
        }
    }

    public void setCallback(VoucherSelectListener callback) {
        this.callback = callback;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    public void setVoucherEnable(boolean enable) {
        voucherEnabled = enable;
    }

    public interface VoucherSelectListener {
        void onVoucherSelected(SceneVoucherItemEntity voucher);
    }
}
