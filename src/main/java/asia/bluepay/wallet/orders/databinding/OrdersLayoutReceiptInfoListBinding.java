package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the receipt info list. It declares both a NestedScrollView, svItemLayout, and a
 * RecyclerView, rvReceiptList.
 */
public final class OrdersLayoutReceiptInfoListBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public TextView tvAddButton;

    @NonNull public NestedScrollView svItemLayout;

    @NonNull public RecyclerView rvReceiptList;
}
