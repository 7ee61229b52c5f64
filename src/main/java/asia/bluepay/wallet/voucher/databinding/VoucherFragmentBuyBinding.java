/*
 * Binds the voucher_fragment_buy layout, a LinearLayout root with a button, two lists, a container
 * and two text views. inflate produces the tree and hands it to bind, which finds btnConfirm,
 * recyclerView, rvException, llConfirm, tvPrice and tv_total in that order. The first lookup that
 * returns null ends the search and an exception is thrown with that id's full resource name;
 * otherwise the constructor receives every view.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VoucherFragmentBuyBinding implements ViewBinding {

    /**
     * Bound from R.id.btnConfirm, a constant distinct from R.id.btn_confirm; a view carrying only
     * the latter id would not be found here.
     */
    @NonNull
    public Button btnConfirm;

    @NonNull
    public RecyclerView recyclerView;

    /**
     * A second RecyclerView looked up separately from recyclerView; both must exist in the layout.
     */
    @NonNull
    public RecyclerView rvException;

    @NonNull
    public LinearLayout llConfirm;

    @NonNull
    public TextView tvPrice;

    @NonNull
    public TextView tvTotal;

    /**
     * Private and final; callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the references unchecked, so views passed here directly must already be non-null.
     */
    public VoucherFragmentBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvException,
            @NonNull LinearLayout llConfirm, @NonNull TextView tvPrice, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
        this.rvException = rvException;
        this.llConfirm = llConfirm;
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherFragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent; attaching
        // happens only through addView below.
        View root = inflater.inflate(R.layout.voucher_fragment_buy, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherFragmentBuyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null result breaks out of this block to the throw below; falling through the block
        // is impossible, because it ends with a return.
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rvException;
            RecyclerView rvException = rootView.findViewById(id);
            if (rvException == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = rootView.findViewById(id);
            if (llConfirm == null) {
                break missingId;
            }

            // Example: if tvPrice and tv_total are both absent, id is R.id.tvPrice when the break
            // runs, so only tvPrice is named in the message.
            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast happens only after all six lookups have
            // succeeded.
            return new VoucherFragmentBuyBinding((LinearLayout) rootView, btnConfirm, recyclerView,
                    rvException, llConfirm, tvPrice, tvTotal);
        }
        // getResourceName gives the package:type/entry form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
