package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the cash-in-progress dialog: a grid, an insert image and a close icon.
 */
public final class OrdersDialogPayCashDetailCashingBinding implements ViewBinding {
    @NonNull
    public GridView gvPayCashCash;

    @NonNull
    public ImageView ivDialogPayCashInsert;

    @NonNull
    public ImageView ivDialogPayCashShowClose;

    @NonNull
    public LinearLayout reRoot;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
