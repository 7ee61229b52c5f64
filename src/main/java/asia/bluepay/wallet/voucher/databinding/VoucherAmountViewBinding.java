/*
 * Binds the voucher_amount_view layout, a LinearLayout root with two image views and one text
 * view, into one object. inflate builds the tree and calls bind, which looks up iv_amount_plus,
 * iv_amount_subtract and tv_now_selected_num in that order and throws naming the first one absent.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VoucherAmountViewBinding implements ViewBinding {

    /**
     * Public and not final, unlike rootView, which is private and reachable only through getRoot.
     */
    @NonNull
    public ImageView ivAmountPlus;

    @NonNull
    public ImageView ivAmountSubtract;

    @NonNull
    public TextView tvNowSelectedNum;

    @NonNull
    private final LinearLayout rootView;

    public VoucherAmountViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAmountPlus,
            @NonNull ImageView ivAmountSubtract, @NonNull TextView tvNowSelectedNum) {
        this.rootView = rootView;
        this.ivAmountPlus = ivAmountPlus;
        this.ivAmountSubtract = ivAmountSubtract;
        this.tvNowSelectedNum = tvNowSelectedNum;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherAmountViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; attaching is left to the explicit
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.voucher_amount_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherAmountViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if iv_amount_subtract is absent, the first lookup succeeds, the second breaks
        // out with id still R.id.iv_amount_subtract, and tv_now_selected_num is never searched
        // for.
        missingId: {
            id = R.id.iv_amount_plus;
            ImageView ivAmountPlus = rootView.findViewById(id);
            if (ivAmountPlus == null) {
                break missingId;
            }

            id = R.id.iv_amount_subtract;
            ImageView ivAmountSubtract = rootView.findViewById(id);
            if (ivAmountSubtract == null) {
                break missingId;
            }

            id = R.id.tv_now_selected_num;
            // A view with this id that is not a TextView throws ClassCastException at this
            // assignment rather than the missing-view error.
            TextView tvNowSelectedNum = rootView.findViewById(id);
            if (tvNowSelectedNum == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the root must be a
            // LinearLayout or the cast throws.
            return new VoucherAmountViewBinding((LinearLayout) rootView, ivAmountPlus, ivAmountSubtract,
                    tvNowSelectedNum);
        }
        // The message carries the full resource name of the single id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
