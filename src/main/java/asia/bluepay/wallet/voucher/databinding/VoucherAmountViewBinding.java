package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Groups the plus and subtract icons of an amount picker with the text that shows the currently
 * selected number.
 */
public final class VoucherAmountViewBinding implements ViewBinding {

    @NonNull
    public ImageView ivAmountPlus;

    @NonNull
    public ImageView ivAmountSubtract;

    @NonNull
    public TextView tvNowSelectedNum;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
