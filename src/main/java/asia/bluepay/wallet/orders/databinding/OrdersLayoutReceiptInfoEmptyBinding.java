package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the empty receipt info state. It declares an add address TextView and a ScrollView.
 */
public final class OrdersLayoutReceiptInfoEmptyBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public TextView tvAddAddress;

    @NonNull public ScrollView svEmptyData;
}
