/*
 * Binding for orders_adpter_pay_by_cash_cash. It looks up no child views, so the object only wraps
 * the LinearLayout root for getRoot().
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersAdpterPayByCashCashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public OrdersAdpterPayByCashCashBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersAdpterPayByCashCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersAdpterPayByCashCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is the inflated LinearLayout. addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.orders_adpter_pay_by_cash_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersAdpterPayByCashCashBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this null test, which throws with the message
        // rootView, and the cast below, which throws ClassCastException for a root that is not a
        // LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersAdpterPayByCashCashBinding((LinearLayout) rootView);
    }
}
