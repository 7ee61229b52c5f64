package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one address tag item, a single radio button.
 */
public final class OrdersLayoutAddressTagItemBinding implements ViewBinding {
    @NonNull
    public RadioButton rbAddressTag;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
