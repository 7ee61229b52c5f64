/*
 * Binds the voucher_layout_fragment layout, a LinearLayout root with a RecyclerView and a
 * LoadMoreRecyclerView. inflate builds the tree and calls bind, which finds rvException and then
 * rv_voucher_data, throwing with the name of the first id it cannot find.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.LoadMoreRecyclerView;

public final class VoucherLayoutFragmentBinding implements ViewBinding {

    @NonNull
    public RecyclerView rvException;

    /**
     * Must be a LoadMoreRecyclerView; a plain RecyclerView with id rv_voucher_data makes bind
     * throw ClassCastException.
     */
    @NonNull
    public LoadMoreRecyclerView rvVoucherData;

    /**
     * Private and final; exposed through getRoot only.
     */
    @NonNull
    private final LinearLayout rootView;

    public VoucherLayoutFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvException, @NonNull LoadMoreRecyclerView rvVoucherData) {
        this.rootView = rootView;
        this.rvException = rvException;
        this.rvVoucherData = rvVoucherData;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned; the parent only supplies layout
        // params, and attaching needs it non-null.
        View root = inflater.inflate(R.layout.voucher_layout_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id holds the constant of the lookup that returned null when the block is exited by a
        // break.
        missingId: {
            id = R.id.rvException;
            RecyclerView rvException = rootView.findViewById(id);
            if (rvException == null) {
                break missingId;
            }

            // Reached only if rvException was found; with both absent the message names
            // rvException.
            id = R.id.rv_voucher_data;
            LoadMoreRecyclerView rvVoucherData = rootView.findViewById(id);
            if (rvVoucherData == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both lookups succeed.
            return new VoucherLayoutFragmentBinding((LinearLayout) rootView, rvException, rvVoucherData);
        }
        // getResourceName gives the package:type/entry form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
