package asia.bluepay.wallet.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so getRoot is the only member callers can use.
 */
public final class OrdersMapNormalIconBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
