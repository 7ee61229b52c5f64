/*
 * Inflates the orders_layout_orders_more_popup_dialog layout and wraps its LinearLayout root; the
 * inflate overloads and bind follow the same path as the other bindings in this package, with bind
 * doing the null check and the cast.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TriangleView;

public final class OrdersLayoutOrdersMorePopupDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutOrdersMorePopupDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull public TriangleView triangleTop;

    @NonNull public TriangleView triangleBottom;

    @NonNull public RecyclerView rvMsgList;

    @NonNull
    public static OrdersLayoutOrdersMorePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutOrdersMorePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root params of the parent's
        // type while still returning the root; a true attachToParent with a null parent throws
        // NullPointerException when the view is added.
        View root = inflater.inflate(R.layout.orders_layout_orders_more_popup_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutOrdersMorePopupDialogBinding bind(@NonNull View rootView) {
        // Turns a null root into a NullPointerException carrying the text rootView; a root that is
        // not a LinearLayout then fails on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OrdersLayoutOrdersMorePopupDialogBinding((LinearLayout) rootView);
    }
}
