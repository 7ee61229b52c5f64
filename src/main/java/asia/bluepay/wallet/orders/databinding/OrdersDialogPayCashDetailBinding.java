package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the cash pay detail dialog: a pay button and a close icon.
 */
public final class OrdersDialogPayCashDetailBinding implements ViewBinding {
    @NonNull
    public Button btnDialogToPayCash;

    @NonNull
    public ImageView ivDialogPayCashClose;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
