/*
 * Binds the voucher_layout_list_exception_item layout, a LinearLayout root holding a
 * BlueEmptyView. inflate builds the tree and calls bind, which looks up exception_view and throws
 * with its name if absent.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.common.widget.BlueEmptyView;

public final class VoucherLayoutListExceptionItemBinding implements ViewBinding {

    /**
     * Must be a BlueEmptyView or subclass; another view type with id exception_view makes bind
     * throw ClassCastException.
     */
    @NonNull
    public BlueEmptyView exceptionView;

    @NonNull
    private final LinearLayout rootView;

    public VoucherLayoutListExceptionItemBinding(@NonNull LinearLayout rootView,
            @NonNull BlueEmptyView exceptionView) {
        this.rootView = rootView;
        this.exceptionView = exceptionView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutListExceptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutListExceptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned, and attaching with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.voucher_layout_list_exception_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutListExceptionItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, a break here always reports exception_view.
        missingId: {
            id = R.id.exception_view;
            BlueEmptyView exceptionView = rootView.findViewById(id);
            if (exceptionView == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after the lookup succeeds.
            return new VoucherLayoutListExceptionItemBinding((LinearLayout) rootView, exceptionView);
        }
        // getResourceName throws Resources.NotFoundException rather than returning null for an
        // unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
