package asia.bluepay.wallet.voucher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Footer row binding; it declares no child views and exposes only getRoot.
 */
public final class VoucherLayoutBuyFooterItemBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
