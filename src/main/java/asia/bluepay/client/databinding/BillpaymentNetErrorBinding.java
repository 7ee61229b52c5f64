/*
 * Wraps the billpayment_net_error layout, a LinearLayout with no child views looked up by id, so
 * the binding holds only its root. inflate creates the tree and passes it to bind, which checks
 * for null and casts.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BillpaymentNetErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public BillpaymentNetErrorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static BillpaymentNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillpaymentNetErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.billpayment_net_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillpaymentNetErrorBinding bind(@NonNull View rootView) {
        // No child lookups exist here, so this check alone rejects a null root. Casting null would
        // otherwise succeed and store null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new BillpaymentNetErrorBinding((LinearLayout) rootView);
    }
}
