package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.SquareLayout;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * View binding for the balance-not-enough dialog: icon, root layout and cancel area.
 */
public final class OrdersDialogPayBalanceNotEnoughBinding implements ViewBinding {
    @NonNull
    public ImageView ivIconCheckIn;

    @NonNull
    public AutoLinearLayout reRoot;

    @NonNull
    public SquareLayout slCancel;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
