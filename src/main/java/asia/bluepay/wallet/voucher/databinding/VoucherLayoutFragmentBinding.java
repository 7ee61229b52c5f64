package asia.bluepay.wallet.voucher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.LoadMoreRecyclerView;

/**
 * Voucher list fragment. Here rvVoucherData is a LoadMoreRecyclerView rather than a plain
 * RecyclerView, while rvException stays plain.
 */
public final class VoucherLayoutFragmentBinding implements ViewBinding {

    @NonNull
    public RecyclerView rvException;

    @NonNull
    public LoadMoreRecyclerView rvVoucherData;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
