package asia.bluepay.wallet.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TriangleView;

/**
 * Binding with two TriangleView fields, triangleTop and triangleBottom, plus the RecyclerView
 * rvMsgList.
 */
public final class OrdersLayoutOrdersMorePopupDialogBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public TriangleView triangleTop;

    @NonNull public TriangleView triangleBottom;

    @NonNull public RecyclerView rvMsgList;
}
