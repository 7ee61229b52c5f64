package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one address row: title, detail, distance and a location recommend tag, all of them
 * TextView.
 */
public final class OrdersLayoutVmConfirmAddressItemBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public TextView tvAddressTitle;

    @NonNull public TextView tvAddressDetail;

    @NonNull public TextView tvAddressDistance;

    @NonNull public TextView tvLocationRecommendTag;
}
