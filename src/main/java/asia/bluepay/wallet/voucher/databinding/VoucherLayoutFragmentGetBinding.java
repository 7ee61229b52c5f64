package asia.bluepay.wallet.voucher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same two lists as VoucherLayoutFragmentBinding, but here rvVoucherData is a plain
 * RecyclerView.
 */
public final class VoucherLayoutFragmentGetBinding implements ViewBinding {

    @NonNull
    public RecyclerView rvException;

    @NonNull
    public RecyclerView rvVoucherData;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
