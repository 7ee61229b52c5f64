package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.SquareLayout;

/**
 * View binding for the date and time picker dialog. rvDate1 is its only list.
 */
public final class OrdersDialogDateTimePickerBinding implements ViewBinding {
    @NonNull
    public Button btnPickDateTimeConfirm;

    @NonNull
    public ImageView ivPayDetailCancel;

    @NonNull
    public RecyclerView rvDate1;

    @NonNull
    public SquareLayout slCancel;

    @NonNull
    public TextView tvTips;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
