package asia.bluepay.wallet.voucher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.common.widget.BlueEmptyView;

/**
 * Exception row whose only view is one BlueEmptyView.
 */
public final class VoucherLayoutListExceptionItemBinding implements ViewBinding {

    @NonNull
    public BlueEmptyView exceptionView;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
