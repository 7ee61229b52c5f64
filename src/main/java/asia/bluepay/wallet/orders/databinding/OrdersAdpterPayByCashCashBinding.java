package asia.bluepay.wallet.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding with no named child views. Only the root is exposed.
 */
public final class OrdersAdpterPayByCashCashBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
